/*
 * Binds each saved record to item_records: Glide loads url, which for a text record is the picked
 * image's Uri string, and the title and kind name fill the two texts. While isManage is true, each
 * row shows its select mark, selected as the record's flag says.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import flc.ast.R;
import flc.ast.bean.MyRecordsBean;

/**
 * The saved records: image, title and kind name. In manage mode each shows its select mark.
 */
public class MyRecordsAdapter extends BaseQuickAdapter<MyRecordsBean, BaseViewHolder> {
    /**
     * Read only when a row is bound, so a change needs the rows to be bound again before it shows.
     */
    public boolean isManage = false;

    public MyRecordsAdapter() {
        super(R.layout.item_records);
    }

    /**
     * Returns getData() unfiltered.
     */
    public List<MyRecordsBean> getValidData() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyRecordsBean item) {
        Glide.with(getContext()).load(item.url).into((ImageView) holder.getView(R.id.ivImg));
        holder.setText(R.id.tvTitle, item.kindTitle);
        holder.setText(R.id.tvKindName, item.kindName);
        View select = holder.getView(R.id.ivSelect);
        select.setVisibility(isManage ? View.VISIBLE : View.GONE);
        select.setSelected(item.selected);
    }
}
