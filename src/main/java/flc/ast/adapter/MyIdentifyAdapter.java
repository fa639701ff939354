/*
 * Binds each result to item_res by its name and by the description inside baike_info; a result
 * with no baike_info shows a blank description. Rows keep the order given to setList.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import stark.common.apis.base.IcrDataRet;

/**
 * The identification results, best first: name and description.
 */
public class MyIdentifyAdapter extends BaseQuickAdapter<IcrDataRet, BaseViewHolder> {

    public MyIdentifyAdapter() {
        super(R.layout.item_res);
    }

    @Override
    protected void convert(BaseViewHolder holder, IcrDataRet item) {
        holder.setText(R.id.tvName, item.name);
        holder.setText(R.id.tvDes, item.baike_info == null ? "" : item.baike_info.description);
    }
}
