/*
 * Reuses FlowerTypesActivity's list and item clicks, but shows a search bar instead of loading a
 * tag. Each search tap sends the trimmed text, and the answer replaces the list in showList.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.R;
import stark.common.api.StkApi;
import stark.common.api.StkResApi;

/**
 * Finds the resources whose name holds the typed word; an item opens its article.
 */
public class SearchActivity extends FlowerTypesActivity {

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(R.string.search);
        mDataBinding.llSearchBar.setVisibility(View.VISIBLE);
        mDataBinding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Every click that reaches here searches, since tvSearch is the only view registered with
        // this listener.
        StkResApi.searchResourceList(null, mDataBinding.etSearch.getText().toString().trim(),
                StkApi.createParamMap(1, 20), this::showList);
    }
}
