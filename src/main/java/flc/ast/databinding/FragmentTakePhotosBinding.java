package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for the photos tab layout (fragment_take_photos); FragmentTakePhotosBindingImpl finds its views.
 * a: empty photos, b and c: the photos and plant tab marks, d: camera, e: edit bar, f: photos page,
 * g: photo grid, h: plant grid, i: done, j: delete, k: edit, l: photos tab, m: plant tab.
 */
public abstract class FragmentTakePhotosBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final LinearLayout e;
    public final RelativeLayout f;
    public final StkRecycleView g;
    public final StkRecycleView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;

    protected FragmentTakePhotosBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, ImageView c, ImageView d, LinearLayout e, RelativeLayout f, StkRecycleView g, StkRecycleView h, TextView i, TextView j, TextView k, TextView l, TextView m) {
        super(bindingComponent, root);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
