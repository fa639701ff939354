/*
 * Binds each StkResBean to item_res: Glide loads its thumbnail into ivPic, and tvName gets its
 * name. The layout's description view is left as inflated.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import stark.common.bean.StkResBean;

/**
 * The plant grid of the photos tab: picture and name.
 */
public class MyPlantAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public MyPlantAdapter() {
        super(R.layout.item_res);
    }

    @Override
    protected void convert(BaseViewHolder holder, StkResBean item) {
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) holder.getView(R.id.ivPic));
        holder.setText(R.id.tvName, item.getName());
    }
}
