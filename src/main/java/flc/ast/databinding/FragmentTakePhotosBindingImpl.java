/*
 * Binds the take-photos layout's views to typed fields and has no data variables. A static table
 * ties thirteen view ids to slots 1 to 13, and the two-argument constructor has mapBindings fill a
 * 14-slot array. The private constructor then casts slots into the superclass constructor's order.
 * A pending flag, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentTakePhotosBindingImpl extends FragmentTakePhotosBinding {

    // Maps the layout's view ids to their binding indices.
    public static final SparseIntArray takePhotosViewIds = new SparseIntArray();

    static {
        // The casts below never read slot 0, which is why the array holds one entry more than the
        // highest index.
        takePhotosViewIds.put(2131296801, 1);
        takePhotosViewIds.put(2131298049, 2);
        takePhotosViewIds.put(2131296796, 3);
        takePhotosViewIds.put(2131298047, 4);
        takePhotosViewIds.put(2131298042, 5);
        takePhotosViewIds.put(2131298040, 6);
        takePhotosViewIds.put(2131297856, 7);
        takePhotosViewIds.put(2131297746, 8);
        takePhotosViewIds.put(2131296790, 9);
        takePhotosViewIds.put(2131297854, 10);
        takePhotosViewIds.put(2131297550, 11);
        takePhotosViewIds.put(2131298041, 12);
        takePhotosViewIds.put(2131296817, 13);
    }

    /**
     * This class sets it only to 0 or 1, and nonzero means a rebind is pending.
     */
    public long pendingBindings;

    public FragmentTakePhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, takePhotosViewIds));
    }

    private FragmentTakePhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are not taken in numeric order: slot 1 goes to ivPhotoEmpty, slot 13 to
        // clTakePhoto and slot 12 to tvLeftPlant. Each cast's type must match the view type of the
        // id that fills that slot.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[13], (LinearLayout) bindings[11], (RelativeLayout) bindings[8], (StkRecycleView) bindings[7], (StkRecycleView) bindings[10], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[12]);
    }

    public FragmentTakePhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView ivPhotoEmpty, @NonNull ImageView ivTabPhotos, @NonNull ImageView ivTabPlant, @NonNull ImageView clTakePhoto, @NonNull LinearLayout llEditBar, @NonNull RelativeLayout rlPhotos, @NonNull StkRecycleView rvPhotos, @NonNull StkRecycleView rvPlant, @NonNull TextView clMyPhotoUpdate, @NonNull TextView lnChooseAll, @NonNull TextView lnEditClick, @NonNull TextView tvRightPhotos, @NonNull TextView tvLeftPlant) {
        super(bindingComponent, root, ivPhotoEmpty, ivTabPhotos, ivTabPlant, clTakePhoto, llEditBar, rlPhotos, rvPhotos, rvPlant, clMyPhotoUpdate, lnChooseAll, lnEditClick, tvRightPhotos, tvLeftPlant);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, executing only marks the bindings as done.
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
            // The flag is set under the lock before requestRebind, so hasPendingBindings sees it
            // at once.
            pendingBindings = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as taken, and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
