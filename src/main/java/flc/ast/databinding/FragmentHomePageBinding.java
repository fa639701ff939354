/*
 * Declares the home page's views as final fields that a subclass must pass in, since this class is
 * abstract and looks up nothing itself. The fields cover four record kinds, each with an image and
 * a label, the record grid with its empty placeholder, and a manage bar with all, cancel and
 * delete. DataBindingUtil tries the Impl class first, so the subclass is what gets built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for the home page layout (fragment_home_page); FragmentHomePageBindingImpl finds its views.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivKindFour;
    public final ImageView ivKindOne;
    public final ImageView ivKindThree;
    public final ImageView ivKindTwo;
    public final LinearLayout llEmpty;
    public final LinearLayout llManageBottom;
    public final StkRecycleView rvRecords;
    public final TextView tvAll;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvKindFour;
    public final TextView tvKindOne;
    public final TextView tvKindThree;
    public final TextView tvKindTwo;
    public final TextView tvManage;

    /**
     * Takes every view already found, in field order grouped by type, and stores each as given
     * with no null check. Because many parameters share a type, such as the eight TextViews,
     * swapping two arguments compiles and silently binds the wrong view.
     */
    protected FragmentHomePageBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivKindFour, ImageView ivKindOne, ImageView ivKindThree, ImageView ivKindTwo, LinearLayout llEmpty, LinearLayout llManageBottom, StkRecycleView rvRecords, TextView tvAll, TextView tvCancel, TextView tvDelete, TextView tvKindFour, TextView tvKindOne, TextView tvKindThree, TextView tvKindTwo, TextView tvManage) {
        super(bindingComponent, root);
        this.event1Container = event1Container;
        this.ivKindFour = ivKindFour;
        this.ivKindOne = ivKindOne;
        this.ivKindThree = ivKindThree;
        this.ivKindTwo = ivKindTwo;
        this.llEmpty = llEmpty;
        this.llManageBottom = llManageBottom;
        this.rvRecords = rvRecords;
        this.tvAll = tvAll;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvKindFour = tvKindFour;
        this.tvKindOne = tvKindOne;
        this.tvKindThree = tvKindThree;
        this.tvKindTwo = tvKindTwo;
        this.tvManage = tvManage;
    }
}
