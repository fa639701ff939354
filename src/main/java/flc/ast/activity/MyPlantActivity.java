/*
 * Shows one plant image at a time from a resource list. The user can step left and right through
 * it with wrap-around, share the current image URL, and add it to or remove it from a favourites
 * list. The starting item comes from the static resBean, which must be set before the activity
 * opens; resList can be replaced from outside through setResList, and posPlant indexes it.
 * Favourites are kept through SPUtil as a JSON array of StkResBean under the "MyPicCollect" key
 * and are matched by thumb URL. isCollPic caches whether the current item is in that array and
 * picks both the collect icon and whether the collect button adds or deletes.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import callback.ApiCallback;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMyPlantBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public class MyPlantActivity extends BaseAc<ActivityMyPlantBinding> {

    private Dialog myCollectionDialog;
    /**
     * Read in initData; when it is null, nothing is loaded and the screen stays empty.
     */
    public static StkResBean resBean;
    private boolean isCollPic = false;
    private List<StkResBean> resList = new ArrayList<>();
    /**
     * Index into resList of the image on screen. It stays 0 until getPosPlant finds resBean in a
     * filled list.
     */
    private int posPlant = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_my_plant;
    }

    @Override
    public void initView() {
        mDataBinding.imgPlantBack.setOnClickListener(this);
        mDataBinding.imgMore.setOnClickListener(this);
        mDataBinding.imgRight.setOnClickListener(this);
        mDataBinding.imgLeft.setOnClickListener(this);
        mDataBinding.imgHideTips.setOnClickListener(this);
        mDataBinding.imgCollect.setOnClickListener(this);
        mDataBinding.imgShare1.setOnClickListener(this);
        // Built once here; AddCollection shows it, and its tvShare button is routed back to
        // onClickCallback.
        CollectionDialog();
    }

    @Override
    public void initData() {
        if (resBean != null) {
            // The request is only started here and not awaited, so the size check below sees
            // whatever resList holds at this moment.
            getPlantData();
            Glide.with(mContext).load(resBean.getThumbUrl()).into(mDataBinding.imgPlant);
            // resList may still be empty here. The position and the collected icon are only
            // computed when the list is already filled.
            if (resList != null && resList.size() > 0) {
                getPosPlant();
                isCollPic = getIsPicCollect();
                if (isCollPic) {
                    mDataBinding.ivCollect.setImageResource(R.drawable.collection_z_c);
                } else {
                    mDataBinding.ivCollect.setImageResource(R.drawable.collection_z);
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.imgPlantBack) {
            finish();
        } else if (id == R.id.imgMore) {
            mDataBinding.imgHideTips.setVisibility(View.VISIBLE);
            mDataBinding.llTips.setVisibility(View.VISIBLE);
        } else if (id == R.id.imgHideTips) {
            mDataBinding.llTips.setVisibility(View.GONE);
            mDataBinding.imgHideTips.setVisibility(View.GONE);
        } else if (id == R.id.imgShare1 && !resList.isEmpty()) {
            shareUrl(resList.get(posPlant).getThumbUrl());
        } else if (id == R.id.tvShare) {
            myCollectionDialog.dismiss();
            shareUrl(resList.get(posPlant).getThumbUrl());
        } else if (id == R.id.imgCollect && !resList.isEmpty()) {
            // isCollPic decides the direction: tapping an item that is already a favourite removes
            // it, and anything else is added.
            if (isCollPic) {
                DelCollection();
            } else {
                AddCollection();
            }
            mDataBinding.llTips.setVisibility(View.GONE);
            mDataBinding.imgHideTips.setVisibility(View.GONE);
        } else if (id == R.id.imgLeft) {
            if (resList.size() > 0) {
                // Wraps around: with five items, stepping left from 0 goes to 4.
                if (posPlant == 0) {
                    posPlant = resList.size() - 1;
                } else {
                    posPlant = posPlant - 1;
                }
                Glide.with(mContext).load(resList.get(posPlant).getThumbUrl()).into(mDataBinding.imgPlant);
                // Recomputed after each move because the flag belongs to the item now shown, not
                // the previous one.
                isCollPic = getIsPicCollect();
                if (isCollPic) {
                    mDataBinding.ivCollect.setImageResource(R.drawable.collection_z_c);
                } else {
                    mDataBinding.ivCollect.setImageResource(R.drawable.collection_z);
                }
            }
        } else if (id == R.id.imgRight) {
            if (resList.size() > 0) {
                // Wraps the other way: with five items, stepping right from 4 goes back to 0.
                if (posPlant != resList.size() - 1) {
                    posPlant = posPlant + 1;
                } else {
                    posPlant = 0;
                }
                Glide.with(mContext).load(resList.get(posPlant).getThumbUrl()).into(mDataBinding.imgPlant);
                isCollPic = getIsPicCollect();
                if (isCollPic) {
                    mDataBinding.ivCollect.setImageResource(R.drawable.collection_z_c);
                } else {
                    mDataBinding.ivCollect.setImageResource(R.drawable.collection_z);
                }
            }
        }
    }

    //分享链接地址
    private void shareUrl(String shareData) {
        Intent intent = new Intent();
        // ACTION_SEND with text/plain sends the URL as plain text, and the chooser lets the user
        // pick the receiving app.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareData);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    //分享弹窗
    private void CollectionDialog() {
        myCollectionDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_collection_layout, null);
        myCollectionDialog.setContentView(inflate);
        myCollectionDialog.setCancelable(true);
        Window window = myCollectionDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // 85% of the screen width, for example 918 px on a 1080 px display.
        params.width = (int) (d.widthPixels * 0.85);
        window.setAttributes(params);
        TextView tvShare = inflate.findViewById(R.id.tvShare);
        tvShare.setOnClickListener(this);
    }

    //添加收藏
    private void AddCollection() {
        // The current item is wrapped in a one-element list. It is appended to the stored array,
        // or saved alone when nothing is stored yet or the stored array is empty.
        List<StkResBean> myCollectList = new ArrayList<>();
        myCollectList.add(resList.get(posPlant));
        String json = SPUtil.getString(mContext, "MyPicCollect", "");
        if (!TextUtils.isEmpty(json)) {
            List<StkResBean> collect = GsonUtils.fromJson(json, new TypeToken<List<StkResBean>>() {
            }.getType());
            if (collect != null && collect.size() > 0) {
                collect.addAll(myCollectList);
                SPUtil.putString(mContext, "MyPicCollect", GsonUtils.toJson(collect));
            } else {
                SPUtil.putString(mContext, "MyPicCollect", GsonUtils.toJson(myCollectList));
            }
        } else {
            SPUtil.putString(mContext, "MyPicCollect", GsonUtils.toJson(myCollectList));
        }
        // Nothing here checks for an existing entry with the same thumb URL. DelCollection removes
        // every match, so one delete clears all copies.
        isCollPic = true;
        mDataBinding.ivCollect.setImageResource(R.drawable.collection_z_c);
        // Adding a favourite also opens the share dialog.
        myCollectionDialog.show();
    }

    //删除收藏
    private void DelCollection() {
        String json = SPUtil.getString(mContext, "MyPicCollect", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<StkResBean> collection = GsonUtils.fromJson(json, new TypeToken<List<StkResBean>>() {
        }.getType());
        if (collection != null && collection.size() > 0) {
            for (int i = 0; i < collection.size(); i++) {
                if (collection.get(i).getThumbUrl().equals(resList.get(posPlant).getThumbUrl())) {
                    // i-- steps back after the removal, because the next element shifts into slot
                    // i and would otherwise be skipped.
                    collection.remove(i--);
                }
            }
        }
        // The filtered array is written back whole, replacing the stored JSON.
        SPUtil.putString(mContext, "MyPicCollect", GsonUtils.toJson(collection));
        isCollPic = false;
        mDataBinding.ivCollect.setImageResource(R.drawable.collection_z);
        ToastUtils.showShort(getString(R.string.del_collection));
    }

    //获取植物数据
    private void getPlantData() {
        // The result is delivered to an ApiCallback built with this activity and the code 23.
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/YOUR_TAG_ID", StkResApi.createParamMap(0, 25), new ApiCallback(this,23));
    }

    /**
     * Parses the whole favourites array on each call and returns true at the first entry whose
     * thumb URL equals that of the shown item. A missing or empty stored value gives false.
     */
    private boolean getIsPicCollect() {
        String json = SPUtil.getString(mContext, "MyPicCollect", "");
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        List<StkResBean> collection = GsonUtils.fromJson(json, new TypeToken<List<StkResBean>>() {
        }.getType());
        if (collection != null && collection.size() > 0) {
            for (int i = 0; i < collection.size(); i++) {
                if (collection.get(i).getThumbUrl().equals(resList.get(posPlant).getThumbUrl())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lets other classes swap in the list. The raw List is assigned as is and is then read by
     * position.
     */
    public static void setResList(MyPlantActivity activity, List list){
        activity.resList = list;
    }

    //获取位置
    private void getPosPlant() {
        // Finds the first item whose thumb URL matches resBean. If none matches, posPlant keeps
        // its current value.
        for (int i = 0; i < resList.size(); i++) {
            if (resList.get(i).getThumbUrl().equals(resBean.getThumbUrl())){
                posPlant = i;
                break;
            }
        }
    }
}
