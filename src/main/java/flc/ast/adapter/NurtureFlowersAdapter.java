/*
 * Binds each StkResourceBean to item_res: Glide loads the thumbnail into ivPic, and tvName and
 * tvDes take the name and description. FlowerTypesActivity and SearchActivity fill it and read the
 * clicked item back by position.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import stark.common.bean.StkResourceBean;

/**
 * The flower-care articles: name, picture and description.
 */
public class NurtureFlowersAdapter extends BaseQuickAdapter<StkResourceBean, BaseViewHolder> {

    public NurtureFlowersAdapter() {
        super(R.layout.item_res);
    }

    @Override
    protected void convert(BaseViewHolder holder, StkResourceBean item) {
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) holder.getView(R.id.ivPic));
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvDes, item.getDesc());
    }
}
