package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDetailBinding;

/**
 * A flower-care article: title, picture, description and its page, set before launch.
 */
public class TypesDesActivity extends BaseAc<ActivityDetailBinding> {
    public static String webUrl = "";
    public static String webTitle = "";
    public static String webDes = "";
    public static String webPic = "";

    @Override
    public int onCreate() {
        return R.layout.activity_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(webTitle);
        mDataBinding.tvDes.setText(webDes);
        Glide.with(mContext).load(webPic).into(mDataBinding.ivImg);
        mDataBinding.webView.setVisibility(View.VISIBLE);
        mDataBinding.webView.loadUrl(webUrl);
    }
}
