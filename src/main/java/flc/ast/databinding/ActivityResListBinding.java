/*
 * Holds the views of a list screen: a back control, a title, a search bar with its text field and
 * button, and a StkRecycleView. Each is found once by id in the constructor, so callers reach them
 * as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityResListBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final TextView ivBack;
    public final LinearLayout llSearchBar;
    public final StkRecycleView rvList;
    public final TextView tvSearch;
    public final TextView tvTitle;

    /**
     * When the inflated layout lacks one of these ids, findViewById returns null, and the field
     * stays null because it is final; ivBack is a TextView here despite its name.
     */
    public ActivityResListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etSearch = root.findViewById(R.id.etSearch);
        ivBack = root.findViewById(R.id.ivBack);
        llSearchBar = root.findViewById(R.id.llSearchBar);
        rvList = root.findViewById(R.id.rvList);
        tvSearch = root.findViewById(R.id.tvSearch);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
