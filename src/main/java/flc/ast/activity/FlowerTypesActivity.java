/*
 * Sets the title to typeName, then asks for resources of the tag typeUrl and lists them through
 * showList. Values travel in static fields: a caller sets typeName and typeUrl before starting
 * this screen, and a click copies the clicked resource into TypesDesActivity's static fields
 * before starting that screen. SearchActivity reuses the list, the adapter and showList.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.NurtureFlowersAdapter;
import flc.ast.databinding.ActivityResListBinding;
import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.bean.StkResourceBean;

/**
 * The resources of one flower type: typeName is the title and typeUrl the tag's id, set before launch.
 * An item opens its article.
 */
public class FlowerTypesActivity extends BaseAc<ActivityResListBinding> {
    public static int Type;
    /**
     * Static, so these keep their last values across launches until a caller changes them.
     */
    public static String typeName = "";
    public static String typeUrl = "";
    protected NurtureFlowersAdapter listAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_res_list;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new NurtureFlowersAdapter();
        mDataBinding.rvList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(typeName);
        // The answer arrives asynchronously in showList; until then the list shows whatever the
        // adapter already holds.
        StkResApi.getTagResourceList(null, "http://api.service.example/api/tag/getTagResourceList/" + typeUrl,
                StkApi.createParamMap(1, 20), this::showList);
    }

    /**
     * Success replaces the whole list, so a later answer drops the earlier one. Failure keeps the
     * old list and toasts msg.
     */
    protected void showList(boolean success, String msg, List<StkResourceBean> list) {
        if (success) {
            listAdapter.setList(list);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current data, so the bean matches the row that was
        // tapped.
        StkResourceBean bean = listAdapter.getItem(position);
        TypesDesActivity.webUrl = bean.getUrl();
        TypesDesActivity.webTitle = bean.getName();
        TypesDesActivity.webDes = bean.getDesc();
        TypesDesActivity.webPic = bean.getThumbUrl();
        startActivity(TypesDesActivity.class);
    }
}
