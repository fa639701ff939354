/*
 * Looks up the detail layout's views once, by id under root, in the constructor. An id the layout
 * lacks leaves its field null, and a view of another type makes the assignment throw
 * ClassCastException.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityDetailBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final ImageView ivImg;
    public final TextView tvDes;
    public final TextView tvKindName;
    public final TextView tvTitle;
    /**
     * Only TypesDesActivity shows it and loads a page; the other detail screens leave it as the
     * layout sets it.
     */
    public final WebView webView;

    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.ivBack);
        ivImg = root.findViewById(R.id.ivImg);
        tvDes = root.findViewById(R.id.tvDes);
        tvKindName = root.findViewById(R.id.tvKindName);
        tvTitle = root.findViewById(R.id.tvTitle);
        webView = root.findViewById(R.id.webView);
    }
}
