/*
 * Shows a paged list of resources with pull-to-refresh and load-more, plus four type buttons and a
 * search entry. initData starts two requests at once: one for the type tags, kept in resTypeList,
 * and one for the current page of resources, fed to mainAdapter. RefreshListener changes page and
 * calls getMaintenance again, and a reply on page 1 replaces the list while later pages are
 * appended. Clicks on a type or an item hand their values to the next screen through that
 * activity's static fields before starting it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.R;
import flc.ast.activity.FlowerTypesActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.TypesDesActivity;
import flc.ast.adapter.NurtureFlowersAdapter;
import flc.ast.databinding.FragmentFlowerBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.base.IReqRetCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagResBean;

public class FlowerFragment extends BaseNoModelFragment<FragmentFlowerBinding> {

    /**
     * Created in initView; the callback in getMaintenance writes into it.
     */
    private NurtureFlowersAdapter mainAdapter;
    /**
     * Stays empty until the tag request returns a non-empty list. The type buttons index it at 0
     * to 3, so they do nothing until it holds four entries.
     */
    private List<StkTagResBean> resTypeList = new ArrayList<>();
    /**
     * Delay handed to finishRefresh and finishLoadMore, so the spinner closes on this timer rather
     * than when the reply arrives.
     */
    private int refreshTime = 200;
    /**
     * Page number sent with each resource request, starting at 1. onRefresh sets it back to 1 and
     * onLoadMore adds one before asking.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.fragment_flower;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getFlowerTypes() {
        // Asks for the first eight tags without checking the success flag. Any non-empty list
        // replaces resTypeList, while a failed or empty reply leaves the old list in place.
        StkResApi.getChildTagList(null, "http://api.service.example/api/tag/getChildTagList/oJsgrzOlSKJ",
                StkApi.createParamMap(0, 8), new IReqRetCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                        if (list != null && !list.isEmpty()) {
                            resTypeList = list;
                        }
                    }
                });
    }

    private void getMaintenance() {
        // Asks for five items of the current page. A successful but empty page changes nothing, so
        // after loading past the end the list stays as it was while page keeps growing with each
        // further load-more.
        StkResApi.getTagResourceList(null, "http://api.service.example/api/tag/getTagResourceList/2J7WEPRpYoH",
                StkApi.createParamMap(page, 5), new IReqRetCallback<List<StkResourceBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                        if (success) {
                            if (list != null && !list.isEmpty()) {
                                // The first page replaces the list, later pages are appended.
                                if (page == 1) {
                                    mainAdapter.setList(list);
                                } else {
                                    mainAdapter.addData(list);
                                }
                            }
                        } else {
                            // On failure the request's message is shown as a short toast and the
                            // list is left as it was.
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);

        // The fragment is the listener for all five views, and onClickCallback tells them apart by
        // id.
        mDataBinding.flowerTypeOne.setOnClickListener(this);
        mDataBinding.flowerTypeTwo.setOnClickListener(this);
        mDataBinding.flowerTypeThree.setOnClickListener(this);
        mDataBinding.flowerTypeFour.setOnClickListener(this);
        mDataBinding.llSearch.setOnClickListener(this);

        mDataBinding.rvMaintenance.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mainAdapter = new NurtureFlowersAdapter();
        mDataBinding.rvMaintenance.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Both requests start at the same time. A type button clicked before the tag reply arrives
        // does nothing.
        getFlowerTypes();
        getMaintenance();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // The listener keeps a reference to this fragment so it can change page and call
        // getMaintenance.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen reads its url, title, description and thumbnail from static fields, so
        // all four must be set before startActivity.
        TypesDesActivity.webUrl = mainAdapter.getItem(position).getUrl();
        TypesDesActivity.webTitle = mainAdapter.getItem(position).getName();
        TypesDesActivity.webDes = mainAdapter.getItem(position).getDesc();
        TypesDesActivity.webPic = mainAdapter.getItem(position).getThumbUrl();
        startActivity(TypesDesActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        // The search entry always works, but a type button needs four tags. While resTypeList is
        // still empty, for example before the tag reply arrives, a type click returns here and the
        // get calls below never run.
        if (resTypeList.size() < 4 && v.getId() != R.id.llSearch) {
            return;
        }
        switch (v.getId()) {
            case R.id.flowerTypeOne:
                FlowerTypesActivity.Type = 0;
                // Buttons do not take tags in order: button one uses tag 3, button two uses 1,
                // button three uses 2 and button four uses 0.
                gotoFlowerTypes(getString(R.string.flower_type_succulents), resTypeList.get(3).getHashid());
                break;
            case R.id.flowerTypeTwo:
                FlowerTypesActivity.Type = 0;
                gotoFlowerTypes(getString(R.string.flower_type_foliage), resTypeList.get(1).getHashid());
                break;
            case R.id.flowerTypeThree:
                FlowerTypesActivity.Type = 0;
                gotoFlowerTypes(getString(R.string.flower_type_flowering), resTypeList.get(2).getHashid());
                break;
            case R.id.flowerTypeFour:
                FlowerTypesActivity.Type = 0;
                gotoFlowerTypes(getString(R.string.flower_type_herbs), resTypeList.get(0).getHashid());
                break;
            case R.id.llSearch:
                startActivity(SearchActivity.class);
                break;
        }
    }

    private void gotoFlowerTypes(String typeName, String typeUrl) {
        FlowerTypesActivity.typeName = typeName;
        FlowerTypesActivity.typeUrl = typeUrl;
        startActivity(FlowerTypesActivity.class);
    }

    /**
     * Because the class is static, it reaches the fragment's private page, refreshTime and
     * getMaintenance through the stored reference.
     */
    public static class RefreshListener implements OnRefreshLoadMoreListener {
        private final FlowerFragment fragment;

        RefreshListener(FlowerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Moving to the next page first makes the request ask for it, for example going from
            // page 1 to 2, and the reply is then appended.
            fragment.page++;
            fragment.getMaintenance();
            refreshLayout.finishLoadMore(fragment.refreshTime);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Going back to page 1 makes the reply replace the whole list instead of appending to
            // it.
            fragment.page = 1;
            fragment.getMaintenance();
            refreshLayout.finishRefresh(fragment.refreshTime);
        }
    }
}
