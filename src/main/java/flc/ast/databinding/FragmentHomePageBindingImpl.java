/*
 * Binds the home page layout's views to typed fields and has no data variables. The static table
 * ties each view id to a slot index. The two-argument constructor has mapBindings fill a 17-slot
 * array, and the private constructor casts chosen slots into the order the superclass constructor
 * takes. The only state is a pending flag, which invalidateAll sets and executeBindings clears,
 * both under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    // Maps the layout's view ids to their binding indices.
    public static final SparseIntArray homePageViewIds = new SparseIntArray();

    static {
        // Slot indices run from 1 to 16, and the casts below never read slot 0, so the array size
        // passed to mapBindings is one more than the highest index.
        homePageViewIds.put(2131296472, 1);
        homePageViewIds.put(2131296799, 2);
        homePageViewIds.put(2131296749, 3);
        homePageViewIds.put(2131296826, 4);
        homePageViewIds.put(2131296754, 5);
        homePageViewIds.put(2131298057, 6);
        homePageViewIds.put(2131298055, 7);
        homePageViewIds.put(2131297979, 8);
        homePageViewIds.put(2131298048, 9);
        homePageViewIds.put(2131297980, 10);
        homePageViewIds.put(2131298086, 11);
        homePageViewIds.put(2131297989, 12);
        homePageViewIds.put(2131297857, 13);
        homePageViewIds.put(2131297560, 14);
        homePageViewIds.put(2131297549, 15);
        homePageViewIds.put(2131297998, 16);
    }

    /**
     * This class sets it only to 0 or 1, and nonzero means a rebind was requested.
     */
    public long pendingBindings;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, homePageViewIds));
    }

    private FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each slot is cast to the view type at its parameter position, so slot 1 becomes
        // event1Container and slot 5 becomes ivKindFour. Changing an entry in the id table means
        // changing the matching cast here.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (StkRecycleView) bindings[13], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[6]);
    }

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull StkEvent1Container event1Container, @NonNull ImageView ivKindFour, @NonNull ImageView ivKindOne, @NonNull ImageView ivKindThree, @NonNull ImageView ivKindTwo, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llManageBottom, @NonNull StkRecycleView rvRecords, @NonNull TextView tvAll, @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvKindFour, @NonNull TextView tvKindOne, @NonNull TextView tvKindThree, @NonNull TextView tvKindTwo, @NonNull TextView tvManage) {
        super(bindingComponent, root, event1Container, ivKindFour, ivKindOne, ivKindThree, ivKindTwo, llEmpty, llManageBottom, rvRecords, tvAll, tvCancel, tvDelete, tvKindFour, tvKindOne, tvKindThree, tvKindTwo, tvManage);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only clears the flag.
            pendingBindings = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBindings != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            pendingBindings = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for any id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
