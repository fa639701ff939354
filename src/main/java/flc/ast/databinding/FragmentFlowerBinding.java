/*
 * Gives the flower tab's views to its fragment: an event container, four type labels, a search
 * row, and a SmartRefreshLayout around the care list. Each view is looked up once by id from the
 * inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentFlowerBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final TextView flowerTypeFour;
    public final TextView flowerTypeOne;
    public final TextView flowerTypeThree;
    public final TextView flowerTypeTwo;
    public final LinearLayout llSearch;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvMaintenance;

    /**
     * Has the (DataBindingComponent, View) signature that DataBindingUtil calls by reflection when
     * no Impl class exists. A view missing from the layout leaves its final field null, and
     * nothing here checks for that.
     */
    public FragmentFlowerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        event1Container = root.findViewById(R.id.event1Container);
        flowerTypeFour = root.findViewById(R.id.flowerTypeFour);
        flowerTypeOne = root.findViewById(R.id.flowerTypeOne);
        flowerTypeThree = root.findViewById(R.id.flowerTypeThree);
        flowerTypeTwo = root.findViewById(R.id.flowerTypeTwo);
        llSearch = root.findViewById(R.id.llSearch);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvMaintenance = root.findViewById(R.id.rvMaintenance);
    }
}
