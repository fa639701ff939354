/*
 * Finds the tab bar and its three tab texts under root once, at construction. HomeActivity matches
 * clicks against these views by identity and hides llTabBar when a HIDE_HOME broadcast asks it to.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Hiding this whole container hides all three tabs at once.
     */
    public final LinearLayout llTabBar;
    public final TextView tvTabFlower;
    public final TextView tvTabHome;
    public final TextView tvTabPhotos;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        llTabBar = root.findViewById(R.id.llTabBar);
        tvTabFlower = root.findViewById(R.id.tvTabFlower);
        tvTabHome = root.findViewById(R.id.tvTabHome);
        tvTabPhotos = root.findViewById(R.id.tvTabPhotos);
    }
}
