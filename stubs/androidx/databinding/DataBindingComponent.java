// Stand-in for the androidx.databinding runtime (the build has no binding compiler): an empty marker type.
package androidx.databinding;

public interface DataBindingComponent {
}
