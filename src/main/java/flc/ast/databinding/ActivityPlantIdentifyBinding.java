/*
 * Finds the identify screen's views under root once, at construction. The views with the ids of
 * llIdentify and llResult are the two states the screen swaps: IdentifyCallback hides the first
 * and shows the second when results arrive.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityPlantIdentifyBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final ImageView ivPlant;
    public final LinearLayout llIdentify;
    public final LinearLayout llResult;
    /**
     * Typed as StkRecycleView, so the view with this id must be one, or the cast on assignment
     * throws ClassCastException.
     */
    public final StkRecycleView rvIdentify;
    public final TextView tvKindName;

    public ActivityPlantIdentifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.ivBack);
        ivPlant = root.findViewById(R.id.ivPlant);
        llIdentify = root.findViewById(R.id.llIdentify);
        llResult = root.findViewById(R.id.llResult);
        rvIdentify = root.findViewById(R.id.rvIdentify);
        tvKindName = root.findViewById(R.id.tvKindName);
    }
}
