/*
 * Holds the photo screen's views, each found once by id under root when the binding is built. The
 * fields are final, so they point at those same views for the binding's whole life. An id the
 * layout lacks leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityMyPhotosBinding extends ViewDataBinding {
    public final TextView imgBack;
    public final LinearLayout llDelete;
    public final LinearLayout llEmpty;
    /**
     * Typed as StkRecycleView, so the view with this id must be one, or the assignment throws
     * ClassCastException.
     */
    public final StkRecycleView rvPhotos;
    public final TextView tvClear;
    public final TextView tvEdit;
    public final TextView tvFullScreen;

    public ActivityMyPhotosBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgBack = root.findViewById(R.id.imgBack);
        llDelete = root.findViewById(R.id.llDelete);
        llEmpty = root.findViewById(R.id.llEmpty);
        rvPhotos = root.findViewById(R.id.rvPhotos);
        tvClear = root.findViewById(R.id.tvClear);
        tvEdit = root.findViewById(R.id.tvEdit);
        tvFullScreen = root.findViewById(R.id.tvFullScreen);
    }
}
