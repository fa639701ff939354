/*
 * Shows the article's title, description and picture from static fields set before launch, then
 * makes the WebView visible and loads webUrl in it. The other detail screens leave the WebView as
 * the layout sets it.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * A flower-care article: title, picture, description and its page, set before launch.
 */
public class TypesDesActivity extends DetailActivity {
    public static String webUrl = "";
    public static String webTitle = "";
    public static String webDes = "";
    public static String webPic = "";

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(webTitle);
        mDataBinding.tvDes.setText(webDes);
        Glide.with(mContext).load(webPic).into(mDataBinding.ivImg);
        mDataBinding.webView.setVisibility(View.VISIBLE);
        mDataBinding.webView.loadUrl(webUrl);
    }
}
