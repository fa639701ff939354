/*
 * Fills the detail layout from four static fields that a caller sets before starting this screen.
 * The texts are set at once, while Glide loads kindUrl into the image asynchronously.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

/**
 * A saved identification (kinds 1, 3 and 4): title, kind name, image and description, set before launch.
 */
public class IdentifyDesActivity extends DetailActivity {
    public static String kindTitle = "";
    public static String kindName = "";
    public static String kindUrl = "";
    public static String kindDes = "";

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(kindTitle);
        mDataBinding.tvKindName.setText(kindName);
        mDataBinding.tvDes.setText(kindDes);
        Glide.with(mContext).load(kindUrl).into(mDataBinding.ivImg);
    }
}
