/*
 * Shares activity_detail among the detail screens and wires its back control to finish();
 * subclasses only fill the views in initData.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDetailBinding;

/**
 * The detail screens (a record, a photo, an article, a read text): one layout, with a back control.
 */
public abstract class DetailActivity extends BaseAc<ActivityDetailBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }
}
