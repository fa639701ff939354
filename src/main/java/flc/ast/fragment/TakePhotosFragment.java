/*
 * Fragment with two tabs: a grid of plant resources fetched from a remote tag list, and a grid of
 * photos read from the app's internal MyPhotos folder. One click handler switches tabs, enters and
 * leaves an edit mode, and drives a confirm dialog that deletes the selected photos from disk.
 * Edit mode sets the photo adapter's isEdit flag and broadcasts a HIDE_HOME intent carrying that
 * flag. The photo grid is rebuilt from the folder on every resume, after leaving edit mode and
 * after each deletion.
 */
package flc.ast.fragment;

import callback.TagResourceCallback;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.LookPhotosActivity;
import flc.ast.activity.MyPlantActivity;
import flc.ast.activity.TakePhotosActivity;
import flc.ast.adapter.MyPhotosAdapter;
import flc.ast.adapter.MyPlantAdapter;
import flc.ast.databinding.FragmentTakePhotosBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.PhotoItem;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

public class TakePhotosFragment extends BaseNoModelFragment<FragmentTakePhotosBinding> {
    /**
     * Confirm dialog for deleting selected photos, built once in initView and reused for every
     * delete.
     */
    private Dialog myClearAllDialog;
    private MyPlantAdapter plantAdapter;

    private MyPhotosAdapter picAdapter;

    /**
     * Static accessor that gives other classes the plant adapter of a given fragment.
     */
    public static MyPlantAdapter getPlantAdapter(TakePhotosFragment fragment) {
        return fragment.plantAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_take_photos;
    }

    @Override
    public void initView() {
        // Built first, so the dialog exists before any click can show or dismiss it.
        ClearAllDialog();

        mDataBinding.rvPlant.setLayoutManager(new GridLayoutManager(mContext, 3));
        plantAdapter = new MyPlantAdapter();
        mDataBinding.rvPlant.setAdapter(plantAdapter);
        plantAdapter.setOnItemClickListener(this);

        mDataBinding.rvPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new MyPhotosAdapter();
        picAdapter.isEdit = false;
        mDataBinding.rvPhotos.setAdapter(picAdapter);
        // Both child ids reach onItemClickCallback, which tells them apart by the clicked view's
        // id.
        picAdapter.addChildClickViewIds(R.id.imgSelect, R.id.imgPhoto);
        picAdapter.setOnItemClickListener(this);
        picAdapter.setOnItemChildClickListener(this);


        mDataBinding.clTakePhoto.setOnClickListener(this);
        mDataBinding.tvLeftPlant.setOnClickListener(this);
        mDataBinding.tvRightPhotos.setOnClickListener(this);
        mDataBinding.lnEditClick.setOnClickListener(this);
        mDataBinding.clMyPhotoUpdate.setOnClickListener(this);
        mDataBinding.lnChooseAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Only plant data is fetched here; photos are loaded in onResume.
        getPlantData();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The dialog's two buttons land here because ClearAllDialog registers this fragment as
            // their listener.
            case R.id.iv_my_photo_clear_all_cancel:
                myClearAllDialog.dismiss();
                break;
            case R.id.iv_my_photo_clear_all_sure:
                delPhotos();
                break;
            case R.id.cl_take_photo:
                // The static flag read by TakePhotosActivity is reset to 0 before the launch.
                TakePhotosActivity.isPic = 0;
                startActivity(TakePhotosActivity.class);
                break;
            // Done button: leaves edit mode, shows the edit button again and reloads the photos
            // from the folder.
            case R.id.cl_my_photo_update:
                ClearView();

                getSendBroad(false);
                mDataBinding.lnEditClick.setVisibility(View.VISIBLE);
                picAdapter.isEdit = false;
                getMyPhotos();
                break;
            case R.id.ln_choose_all:
                // Only opens the confirm dialog; files are deleted when its confirm button is
                // pressed.
                myClearAllDialog.show();
                break;
            // isEdit is a plain field, so the whole grid is redrawn to apply it.
            case R.id.ln_edit_click:
                ClearView();

                getSendBroad(true);
                mDataBinding.clMyPhotoUpdate.setVisibility(View.VISIBLE);
                mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                picAdapter.isEdit = true;
                picAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_right_photos:
                // clearView hides both tabs' views, so only the photo tab's label, indicator, edit
                // button and content are shown again.
                clearView();
                mDataBinding.tvLeftPlant.setVisibility(View.VISIBLE);
                mDataBinding.ivTabPhotos.setVisibility(View.VISIBLE);
                mDataBinding.lnEditClick.setVisibility(View.VISIBLE);
                mDataBinding.rlPhotos.setVisibility(View.VISIBLE);
                getMyPhotos();
                break;
            case R.id.tv_left_plant:
                // Leaves edit mode too, so the tab bar comes back and the photos show unselectable.
                ClearView();
                getSendBroad(false);
                picAdapter.isEdit = false;
                // Hides both tabs' views before the plant tab's label, indicator and grid are
                // shown.
                clearView();
                mDataBinding.tvRightPhotos.setVisibility(View.VISIBLE);
                mDataBinding.ivTabPlant.setVisibility(View.VISIBLE);
                mDataBinding.rvPlant.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == plantAdapter) {
            // The chosen resource is handed over through a static field, which MyPlantActivity
            // must read after it starts.
            MyPlantActivity.resBean = plantAdapter.getItem(position);
            startActivity(MyPlantActivity.class);
        } else if (adapter == picAdapter) {
            // A click that is on neither the photo nor the select marker does nothing for the
            // photo grid.
            int id = view.getId();
            if (id == R.id.imgPhoto) {
                LookPhotosActivity.imgPath = picAdapter.getItem(position).path;
                startActivity(LookPhotosActivity.class);
            } else if (id == R.id.imgSelect) {
                // Flips the selection in place and redraws only that cell.
                picAdapter.getItem(position).selected = !picAdapter.getItem(position).selected;
                picAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Not cancelable, so the dialog closes only through its two buttons.
     */
    private void ClearAllDialog() {
        myClearAllDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_photo_clear_all, null);
        myClearAllDialog.setContentView(inflate);
        myClearAllDialog.setCancelable(false);
        Window window = myClearAllDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);

        ImageView ivCancel = inflate.findViewById(R.id.iv_my_photo_clear_all_cancel);
        ImageView ivSure = inflate.findViewById(R.id.iv_my_photo_clear_all_sure);
        ivCancel.setOnClickListener(this);
        ivSure.setOnClickListener(this);
    }

    /**
     * Hides only the edit controls; clearView below also hides the tab labels, indicators and both
     * content areas.
     */
    private void ClearView() {
        mDataBinding.lnEditClick.setVisibility(View.GONE);
        mDataBinding.clMyPhotoUpdate.setVisibility(View.GONE);
        mDataBinding.llEditBar.setVisibility(View.GONE);
    }

    private void clearView() {
        mDataBinding.tvRightPhotos.setVisibility(View.GONE);
        mDataBinding.tvLeftPlant.setVisibility(View.GONE);
        mDataBinding.ivTabPhotos.setVisibility(View.GONE);
        mDataBinding.ivTabPlant.setVisibility(View.GONE);
        mDataBinding.lnEditClick.setVisibility(View.GONE);
        mDataBinding.clMyPhotoUpdate.setVisibility(View.GONE);
        mDataBinding.rvPlant.setVisibility(View.GONE);
        mDataBinding.rlPhotos.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so files added to the folder while away show up.
        getMyPhotos();
    }

    /**
     * 获取我的照片
     */
    private void getMyPhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // The empty state shows first and is swapped for the grid only if at least one file is
        // found; with no files the adapter is not updated and stays hidden.
        mDataBinding.rvPhotos.setVisibility(View.GONE);
        mDataBinding.ivPhotoEmpty.setVisibility(View.VISIBLE);

        // Accepts every file directly in MyPhotos and does not descend into subfolders.
        List<File> listFiles = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/MyPhotos"), file -> true, false);

        for (File file : listFiles) {
            photoItems.add(new PhotoItem(file.getPath()));
        }
        if (photoItems.size() > 0) {
            picAdapter.setList(photoItems);
            mDataBinding.rvPhotos.setVisibility(View.VISIBLE);
            mDataBinding.ivPhotoEmpty.setVisibility(View.GONE);
        }
    }

    private void getPlantData() {
        // The result goes to TagResourceCallback, which receives this fragment.
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/tWETS6QBfEm", StkResApi.createParamMap(0, 50), new TagResourceCallback(this, 29));
    }

    /**
     * Hides the edit and done buttons; each caller then shows again whichever control it needs.
     */
    private void getSendBroad(boolean isEdit) {
        mDataBinding.lnEditClick.setVisibility(View.GONE);
        mDataBinding.clMyPhotoUpdate.setVisibility(View.GONE);
        Intent intent = new Intent("HIDE_HOME");
        // Receivers read the flag from the Message extra: true when entering edit mode, false when
        // leaving it.
        intent.putExtra("Message", isEdit);
        mContext.sendBroadcast(intent);
    }

    private void delPhotos() {
        // Walks the current list by index and deletes the selected files from disk only;
        // getMyPhotos then rebuilds the list from the folder.
        for (int i = 0; i < picAdapter.getValidData().size(); i++) {
            if (picAdapter.getItem(i).selected) {
                FileUtils.delete(picAdapter.getItem(i).path);
            }
        }
        myClearAllDialog.dismiss();
        getMyPhotos();
    }
}
