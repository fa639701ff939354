/*
 * Lists saved records from a JSON string kept in SPUtil under "MyRecords", filtered by a kind tab,
 * and opens the image picker for one of four kinds. getRecordData parses the store and fills
 * recordsAdapter on each resume and after every tab change, cancel or delete. In manage mode the
 * adapter shows select marks, and item taps toggle each record's selected flag. delRecords then
 * writes back only the unselected records before reloading. typeK is the shared filter that both
 * the loader and the delete step read.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.IdentifyDesActivity;
import flc.ast.activity.SelImgActivity;
import flc.ast.activity.WordIdentifyActivity;
import flc.ast.adapter.MyRecordsAdapter;
import flc.ast.bean.MyRecordsBean;
import flc.ast.databinding.FragmentHomePageBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;

public class HomePageFragment extends BaseNoModelFragment<FragmentHomePageBinding> {
    private MyRecordsAdapter recordsAdapter;
    /**
     * 0 shows every kind and 1 to 4 show one kind; the tabs set it, and both getRecordData and
     * delRecords read it.
     */
    private int typeK = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_home_page;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);

        // Requests a translucent status bar with the light-status-bar flag, which gives dark
        // status icons.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mDataBinding.ivKindOne.setOnClickListener(this);
        mDataBinding.ivKindTwo.setOnClickListener(this);
        mDataBinding.ivKindThree.setOnClickListener(this);
        mDataBinding.ivKindFour.setOnClickListener(this);
        mDataBinding.tvManage.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.tvKindOne.setOnClickListener(this);
        mDataBinding.tvKindThree.setOnClickListener(this);
        mDataBinding.tvKindTwo.setOnClickListener(this);
        mDataBinding.tvKindFour.setOnClickListener(this);

        mDataBinding.rvRecords.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordsAdapter = new MyRecordsAdapter();
        mDataBinding.rvRecords.setAdapter(recordsAdapter);
        // Taps on a record's body and on its select mark are reported with their view ids, which
        // onItemClickCallback uses to tell opening from selecting.
        recordsAdapter.addChildClickViewIds(R.id.llRecord, R.id.ivSelect);
        recordsAdapter.setOnItemClickListener(this);
        recordsAdapter.setOnItemChildClickListener(this);


    }

    /**
     * Nothing loads here; onResume reads the records, so the list is fresh each time the fragment
     * comes back into view.
     */
    @Override
    public void initData() {
    }

    // Resets all filter tabs to the unselected look.
    private void clearView() {
        // Every tab goes back to tab_off with grey text, and the click that called this then
        // styles its own tab as selected.
        mDataBinding.tvAll.setBackgroundResource(R.drawable.tab_off);
        mDataBinding.tvKindOne.setBackgroundResource(R.drawable.tab_off);
        mDataBinding.tvKindThree.setBackgroundResource(R.drawable.tab_off);
        mDataBinding.tvKindTwo.setBackgroundResource(R.drawable.tab_off);
        mDataBinding.tvKindFour.setBackgroundResource(R.drawable.tab_off);
        mDataBinding.tvAll.setTextColor(Color.parseColor("#7D7D7D"));
        mDataBinding.tvKindOne.setTextColor(Color.parseColor("#7D7D7D"));
        mDataBinding.tvKindThree.setTextColor(Color.parseColor("#7D7D7D"));
        mDataBinding.tvKindTwo.setTextColor(Color.parseColor("#7D7D7D"));
        mDataBinding.tvKindFour.setTextColor(Color.parseColor("#7D7D7D"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made to the store while the fragment was not
        // showing.
        getRecordData();
    }

    private void delRecords() {
        // list1 collects the items marked selected and list2 the rest, though list2 is rebuilt
        // below when the store has records.
        List<MyRecordsBean> list1 = new ArrayList<>();
        List<MyRecordsBean> list2 = new ArrayList<>();
        for (MyRecordsBean data : recordsAdapter.getValidData()) {
            if (data.selected) {
                list1.add(data);
            } else {
                list2.add(data);
            }
        }
        String cateListStr = SPUtil.getString(mContext, "MyRecords", "");
        // An empty store means there is nothing to delete, so the method returns without writing
        // or reloading.
        if (TextUtils.isEmpty(cateListStr)) {
            return;
        }
        List<MyRecordsBean> dao = GsonUtils.fromJson(cateListStr, new TypeToken<List<MyRecordsBean>>() {
        }.getType());
        // Only the records that were not selected are kept. Under a kind filter the adapter holds
        // just that kind in stored order, so each stored record of that kind takes the next item's
        // choice, and the other kinds stay.
        if (dao != null && dao.size() > 0) {
            // Example: stored records a (kind 1), b (kind 2) and c (kind 1) show as a, c under
            // filter 1, and c is selected. Record a takes item a and stays, b is another kind and
            // stays without using an item, and c takes item c and is dropped, giving a, b. The
            // short-circuit skips next() for other kinds, and the match relies on the adapter
            // still holding what getRecordData last loaded.
            Iterator<MyRecordsBean> shown = recordsAdapter.getValidData().iterator();
            list2.clear();
            for (MyRecordsBean data : dao) {
                if (typeK != 0 && data.getKind() != typeK || !list1.contains(shown.next())) {
                    list2.add(data);
                }
            }
            dao = list2;
        }
        // A null or empty parse is written back as it came, and the reload then shows the new
        // store under the same filter.
        SPUtil.putString(mContext, "MyRecords", GsonUtils.toJson(dao));
        getRecordData();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivKindOne:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay1", 3,
                        res -> gotoSelImg(1, getString(R.string.kind_plant)));
                break;
            case R.id.ivKindTwo:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay2", 3,
                        res -> gotoSelImg(2, getString(R.string.kind_text)));
                break;
            case R.id.ivKindFour:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay4", 3,
                        res -> gotoSelImg(4, getString(R.string.kind_car)));
                break;
            case R.id.ivKindThree:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay3", 3,
                        res -> gotoSelImg(3, getString(R.string.kind_animal)));
                break;
            case R.id.tvDelete:
                delRecords();
                break;

            case R.id.tvManage:
                // Order matters: getSendBroad hides both manage and cancel, so tvCancel is shown
                // again only after it returns.
                mDataBinding.llManageBottom.setVisibility(View.VISIBLE);
                getSendBroad(true);
                mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                recordsAdapter.isManage = true;
                // A full redraw lets every item pick up isManage.
                recordsAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCancel:
                // The bar goes INVISIBLE, so it keeps its space. The list is then reloaded from
                // the store, replacing the items whose selected flags were toggled.
                mDataBinding.llManageBottom.setVisibility(View.INVISIBLE);
                getSendBroad(false);
                mDataBinding.tvManage.setVisibility(View.VISIBLE);
                recordsAdapter.isManage = false;
                getRecordData();
                break;
            case R.id.tvAll:
                // Each tab clears all tabs, sets typeK, styles itself as selected and reloads.
                // Note that tvKindThree sets 3 and tvKindTwo sets 2, so each view and number must
                // match the kinds stored in the records.
                clearView();
                typeK = 0;
                mDataBinding.tvAll.setBackgroundResource(R.drawable.tab_on);
                mDataBinding.tvAll.setTextColor(Color.parseColor("#000000"));
                getRecordData();
                break;
            case R.id.tvKindOne:
                clearView();
                typeK = 1;
                mDataBinding.tvKindOne.setBackgroundResource(R.drawable.tab_on);
                mDataBinding.tvKindOne.setTextColor(Color.parseColor("#000000"));
                getRecordData();
                break;
            case R.id.tvKindThree:
                clearView();
                typeK = 3;
                mDataBinding.tvKindThree.setBackgroundResource(R.drawable.tab_on);
                mDataBinding.tvKindThree.setTextColor(Color.parseColor("#000000"));
                getRecordData();
                break;
            case R.id.tvKindTwo:
                clearView();
                typeK = 2;
                mDataBinding.tvKindTwo.setBackgroundResource(R.drawable.tab_on);
                mDataBinding.tvKindTwo.setTextColor(Color.parseColor("#000000"));
                getRecordData();
                break;
            case R.id.tvKindFour:
                clearView();
                typeK = 4;
                mDataBinding.tvKindFour.setBackgroundResource(R.drawable.tab_on);
                mDataBinding.tvKindFour.setTextColor(Color.parseColor("#000000"));
                getRecordData();
                break;
        }
    }

    // Loads the saved records, filtered by the selected kind (0 shows all).
    private void getRecordData() {
        // The list starts hidden behind the empty view and is shown only when something matches.
        // For example, with typeK 2 and no kind-2 records, the empty view stays and the adapter
        // keeps its previous items unseen.
        mDataBinding.rvRecords.setVisibility(View.GONE);
        mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        String cateListStr = SPUtil.getString(mContext, "MyRecords", "");
        if (!TextUtils.isEmpty(cateListStr)) {
            List<MyRecordsBean> recordsList = GsonUtils.fromJson(cateListStr, new TypeToken<List<MyRecordsBean>>() {
            }.getType());
            List<MyRecordsBean> slist = new ArrayList<>();
            if (recordsList != null && recordsList.size() > 0) {
                if (typeK == 0) {
                    // With no filter the parsed list goes to the adapter as it is, keeping stored
                    // order, which delRecords relies on.
                    recordsAdapter.setList(recordsList);
                    mDataBinding.rvRecords.setVisibility(View.VISIBLE);
                    mDataBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    // Filtering keeps stored order too, so the adapter matches the store's records
                    // of that kind one for one.
                    for (int i = 0; i < recordsList.size(); i++) {
                        if (recordsList.get(i).getKind() == typeK) {
                            slist.add(recordsList.get(i));
                        }
                    }
                    if (slist.size() > 0) {
                        recordsAdapter.setList(slist);
                        mDataBinding.rvRecords.setVisibility(View.VISIBLE);
                        mDataBinding.llEmpty.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void getSendBroad(boolean isShow) {
        // Both buttons are hidden here, and the caller shows the one it needs afterwards. The
        // broadcast carries the action HIDE_HOME and the boolean in the extra Message.
        mDataBinding.tvManage.setVisibility(View.GONE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        Intent intent = new Intent("HIDE_HOME");
        intent.putExtra("Message", isShow);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        // llRecord opens the record, while ivSelect flips its selected flag and redraws just that
        // item.
        if (id == R.id.llRecord) {
            gotoIdentify(recordsAdapter.getItem(position).getKind(), recordsAdapter.getItem(position));
        } else if (id == R.id.ivSelect) {
            recordsAdapter.getItem(position).selected = !recordsAdapter.getItem(position).selected;
            recordsAdapter.notifyItemChanged(position);
        }
    }

    private void gotoIdentify(int style, MyRecordsBean recordsBean) {
        // Kinds 1, 3 and 4 share one detail screen fed title, name, url and description. Kind 2
        // opens another screen that takes url as fileUrl and des as filePath, and any other kind
        // does nothing.
        switch (style) {
            case 1:
            case 3:
            case 4:
                IdentifyDesActivity.kindTitle = recordsBean.kindTitle;
                IdentifyDesActivity.kindName = recordsBean.kindName;
                IdentifyDesActivity.kindUrl = recordsBean.url;
                IdentifyDesActivity.kindDes = recordsBean.des;
                startActivity(IdentifyDesActivity.class);
                break;
            case 2:
                WordIdentifyActivity.fileUrl = recordsBean.url;
                WordIdentifyActivity.filePath = recordsBean.des;
                startActivity(WordIdentifyActivity.class);
                break;
        }
    }

    private void gotoSelImg(int kind, String kindName) {
        // The picker reads kind and label from static fields, so both are set before it starts.
        SelImgActivity.kind = kind;
        SelImgActivity.kindName = kindName;
        startActivity(SelImgActivity.class);
    }
}
