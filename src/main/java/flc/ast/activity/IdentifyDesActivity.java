package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDetailBinding;

/**
 * A saved identification (kinds 1, 3 and 4): title, kind name, image and description, set before launch.
 */
public class IdentifyDesActivity extends BaseAc<ActivityDetailBinding> {
    public static String kindTitle = "";
    public static String kindName = "";
    public static String kindUrl = "";
    public static String kindDes = "";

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
        mDataBinding.tvTitle.setText(kindTitle);
        mDataBinding.tvKindName.setText(kindName);
        mDataBinding.tvDes.setText(kindDes);
        Glide.with(mContext).load(kindUrl).into(mDataBinding.ivImg);
    }
}
