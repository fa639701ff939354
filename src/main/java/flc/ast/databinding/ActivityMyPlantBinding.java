/*
 * Binds the plant screen's ten views by id under root in the constructor, and each final field
 * stays fixed after that. Every view must have its field's type in the layout, or the assignment
 * throws ClassCastException, and a missing id leaves the field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityMyPlantBinding extends ViewDataBinding {
    public final TextView imgCollect;
    public final TextView imgHideTips;
    public final TextView imgLeft;
    public final TextView imgMore;
    /**
     * imgPlant and ivCollect are the only ImageViews here; all the other fields, including the
     * img-named ones, are TextViews.
     */
    public final ImageView imgPlant;
    public final TextView imgPlantBack;
    public final TextView imgRight;
    public final TextView imgShare1;
    public final ImageView ivCollect;
    public final LinearLayout llTips;

    public ActivityMyPlantBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgCollect = root.findViewById(R.id.imgCollect);
        imgHideTips = root.findViewById(R.id.imgHideTips);
        imgLeft = root.findViewById(R.id.imgLeft);
        imgMore = root.findViewById(R.id.imgMore);
        imgPlant = root.findViewById(R.id.imgPlant);
        imgPlantBack = root.findViewById(R.id.imgPlantBack);
        imgRight = root.findViewById(R.id.imgRight);
        imgShare1 = root.findViewById(R.id.imgShare1);
        ivCollect = root.findViewById(R.id.ivCollect);
        llTips = root.findViewById(R.id.llTips);
    }
}
