/*
 * Binds each PhotoItem to item_photo: Glide loads its path, and the select mark is shown only
 * while isEdit is true, with its selected state mirroring the item's flag.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import bean.PhotoItem;
import flc.ast.R;

/**
 * The photos of the MyPhotos folder. In edit mode each shows its select mark.
 */
public class MyPhotosAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {
    /**
     * Read only when a row is bound, so changing it takes effect only after the rows are bound
     * again.
     */
    public boolean isEdit = false;

    public MyPhotosAdapter() {
        super(R.layout.item_photo);
    }

    /**
     * Returns getData() as it is, with nothing filtered out.
     */
    public List<PhotoItem> getValidData() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoItem item) {
        Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.imgPhoto));
        View select = holder.getView(R.id.imgSelect);
        select.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        select.setSelected(item.selected);
    }
}
