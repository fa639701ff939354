/*
 * Loads the image at imgPath, which a caller sets before launch, into the detail image with Glide.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

/**
 * Shows one photo; imgPath is set before launch.
 */
public class LookPhotosActivity extends DetailActivity {
    public static String imgPath = "";

    @Override
    public void initData() {
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivImg);
    }
}
