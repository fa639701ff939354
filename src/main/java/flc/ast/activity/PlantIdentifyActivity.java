/*
 * Shows a picked image and its kind name, plays a short timed progress sequence, then hands the
 * image to an identify task. The identify methods call the recognition API for plants, cars or
 * animals. kindName, kind and kindUrl are static fields set by the caller before launch and read
 * here. The static call methods let code outside this class reach the private identify and save
 * methods. SaveMyRecords, reached through callSaveMyRecords, appends a record to the "MyRecords"
 * JSON list kept in SPUtil.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import callback.ApiCallback;
import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.MyIdentifyAdapter;
import flc.ast.bean.MyRecordsBean;
import flc.ast.databinding.ActivityPlantIdentifyBinding;

import task.IdentifyTask;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.base.IcrDataRet;
import stark.common.basic.utils.SPUtil;

public class PlantIdentifyActivity extends BaseAc<ActivityPlantIdentifyBinding> {

    public static String kindName = "";
    public static int kind;
    public static String kindUrl = "";
    public static boolean isRecords = false;
    private MyIdentifyAdapter identifyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_plant_identify;
    }

    @Override
    public void initView() {
        mDataBinding.rvIdentify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        identifyAdapter = new MyIdentifyAdapter();
        mDataBinding.rvIdentify.setAdapter(identifyAdapter);
        identifyAdapter.setOnItemClickListener(this);

        // The toolbar back button opens HomeActivity rather than finishing, matching
        // onBackPressed.
        mDataBinding.ivBack.setOnClickListener(view -> {
            startActivity(HomeActivity.class);
        });
    }

    /**
     * Exposes the private adapter to code outside this class.
     */
    public static MyIdentifyAdapter getIdentifyAdapter(PlantIdentifyActivity activity ) {
        return activity.identifyAdapter;
    }

    public static void callSaveMyRecords(PlantIdentifyActivity activity,IcrDataRet ret){
        activity.SaveMyRecords(ret);
    }

    public static void callIdentifyAnimal(PlantIdentifyActivity activity,Uri uri){
        activity.identifyAnimal(uri);
    }

    private void identifyAnimal(Uri uri){
        // Each identify method passes a different callback and code: animals use ApiCallback with
        // 24, cars use IdentifyCallback with 1, and plants use IdentifyCallback with 0.
        ApiManager.imgApi().identifyAnimal(this, uri, new ApiCallback(this,24));
    }

    private void identifyCar(Uri uri) {
        ApiManager.imgApi().identifyCar(this, uri, new IdentifyCallback(this,1));
    }

    private void identifyPlant(Uri uri) {
        ApiManager.imgApi().identifyPlant(this, uri, new IdentifyCallback(this,0));
    }

    public static void callIdentifyCar(PlantIdentifyActivity activity ,Uri uri){
        activity.identifyCar(uri);
    }

    public static void callIdentifyPlant(PlantIdentifyActivity activity ,Uri uri){
        activity.identifyPlant(uri);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(kindUrl).into(mDataBinding.ivPlant);
        mDataBinding.tvKindName.setText(kindName);
        // kindUrl is parsed into the Uri passed to the identify task. The identify panel is shown
        // and the result panel hidden.
        Uri uri = Uri.parse(kindUrl);
        mDataBinding.llIdentify.setVisibility(View.VISIBLE);
        mDataBinding.llResult.setVisibility(View.GONE);
        setSeeBar(uri);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish does not run and back always opens
        // HomeActivity.
        startActivity(HomeActivity.class);
    }

    //模拟识别
    private void setSeeBar(Uri uri) {
        // Posts three progress steps at 300, 600 and 1000 ms and the identify task at 1200 ms, so
        // the task starts after the last step. Each post uses a new Handler bound to the current
        // thread's looper.
        new Handler().postDelayed(new ProgressStep(this,0), 300);
        new Handler().postDelayed(new ProgressStep(this,1), 600);
        new Handler().postDelayed(new ProgressStep(this,2), 1000);
        new Handler().postDelayed(new IdentifyTask(3, this, uri), 1200);
    }

    private void SaveMyRecords(IcrDataRet icrDataRet ){
        List<MyRecordsBean> myRecords = new ArrayList<>();
        MyRecordsBean myRecordsBean = null;
        // The description is used only when baike_info and its description are both present and
        // non-empty; otherwise a fixed fallback text is stored.
        if (icrDataRet.baike_info != null && icrDataRet.baike_info.description != null && !icrDataRet.baike_info.description.isEmpty()) {
            myRecordsBean = new MyRecordsBean(icrDataRet.name, kindName, kindUrl, icrDataRet.baike_info.description, kind);
        } else {
            myRecordsBean = new MyRecordsBean(icrDataRet.name, kindName, kindUrl, "\u6682\u65e0\u8be6\u60c5\u4ecb\u7ecd", kind);
        }
        myRecords.add(myRecordsBean);
        // Appends to the stored array, or saves the single record when nothing is stored or the
        // stored array is empty.
        String myRecordsJson = SPUtil.getString(mContext, "MyRecords", "");
        if (!TextUtils.isEmpty(myRecordsJson)) {
            List<MyRecordsBean> records = GsonUtils.fromJson(myRecordsJson, new TypeToken<List<MyRecordsBean>>() {
            }.getType());
            if (records != null && records.size() > 0) {
                records.addAll(myRecords);
                SPUtil.putString(mContext, "MyRecords", GsonUtils.toJson(records));
            } else {
                SPUtil.putString(mContext, "MyRecords", GsonUtils.toJson(myRecords));
            }
        } else {
            SPUtil.putString(mContext, "MyRecords", GsonUtils.toJson(myRecords));
        }
    }
}
