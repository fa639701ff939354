/*
 * Declares the photos tab's views for an Impl subclass to pass in. They include two tab images and
 * labels that switch between a photo list and a plant list, an empty-state image, and a take-photo
 * image. There is also an edit bar with choose-all and update labels. Names go by layout ids such
 * as cl_take_photo, whatever their view type: clTakePhoto is an ImageView and clMyPhotoUpdate a
 * TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for the photos tab layout (fragment_take_photos); FragmentTakePhotosBindingImpl finds its views.
 */
public abstract class FragmentTakePhotosBinding extends ViewDataBinding {
    public final ImageView ivPhotoEmpty;
    public final ImageView ivTabPhotos;
    public final ImageView ivTabPlant;
    public final ImageView clTakePhoto;
    public final LinearLayout llEditBar;
    public final RelativeLayout rlPhotos;
    public final StkRecycleView rvPhotos;
    public final StkRecycleView rvPlant;
    public final TextView clMyPhotoUpdate;
    public final TextView lnChooseAll;
    public final TextView lnEditClick;
    public final TextView tvRightPhotos;
    public final TextView tvLeftPlant;

    /**
     * Arguments are taken positionally in field order, so rvPhotos and rvPlant, both
     * StkRecycleView, swap without any error if a caller reorders them.
     */
    protected FragmentTakePhotosBinding(DataBindingComponent bindingComponent, View root, ImageView ivPhotoEmpty, ImageView ivTabPhotos, ImageView ivTabPlant, ImageView clTakePhoto, LinearLayout llEditBar, RelativeLayout rlPhotos, StkRecycleView rvPhotos, StkRecycleView rvPlant, TextView clMyPhotoUpdate, TextView lnChooseAll, TextView lnEditClick, TextView tvRightPhotos, TextView tvLeftPlant) {
        super(bindingComponent, root);
        this.ivPhotoEmpty = ivPhotoEmpty;
        this.ivTabPhotos = ivTabPhotos;
        this.ivTabPlant = ivTabPlant;
        this.clTakePhoto = clTakePhoto;
        this.llEditBar = llEditBar;
        this.rlPhotos = rlPhotos;
        this.rvPhotos = rvPhotos;
        this.rvPlant = rvPlant;
        this.clMyPhotoUpdate = clMyPhotoUpdate;
        this.lnChooseAll = lnChooseAll;
        this.lnEditClick = lnEditClick;
        this.tvRightPhotos = tvRightPhotos;
        this.tvLeftPlant = tvLeftPlant;
    }
}
