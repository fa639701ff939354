/*
 * Finds the pick layout's five views under root; SelImgActivity and TakePhotosActivity both use
 * this layout. Each screen sets tvTitle and the text of tvAction, and only TakePhotosActivity
 * shows tvMore and fills ivImg.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityPickBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final ImageView ivImg;
    public final TextView tvAction;
    public final TextView tvMore;
    public final TextView tvTitle;

    public ActivityPickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.ivBack);
        ivImg = root.findViewById(R.id.ivImg);
        tvAction = root.findViewById(R.id.tvAction);
        tvMore = root.findViewById(R.id.tvMore);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
