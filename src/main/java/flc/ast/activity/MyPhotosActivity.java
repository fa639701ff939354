/*
 * Shows the photos saved in a "MyPhotos" folder under the app's internal files directory as a
 * three-column grid and lets the user delete a chosen set of them. getMyPhotos rebuilds the list
 * on every resume and after each delete, so the grid follows what is on disk. The adapter's isEdit
 * flag and each item's selected flag are the shared state. The edit button turns selection on, the
 * select marker flips one item, and confirming the dialog deletes every selected file before
 * reloading.
 */
package flc.ast.activity;

import android.app.Dialog;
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

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyPhotosAdapter;
import flc.ast.databinding.ActivityMyPhotosBinding;
import bean.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyPhotosActivity extends BaseAc<ActivityMyPhotosBinding> {

    private MyPhotosAdapter photosAdapter;
    private Dialog myClearAllDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_my_photos;
    }

    @Override
    public void initView() {
        mDataBinding.rvPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
        photosAdapter = new MyPhotosAdapter();
        photosAdapter.isEdit = false;
        mDataBinding.rvPhotos.setAdapter(photosAdapter);

        // Both ids are registered as child click targets. onItemClickCallback tells them apart by
        // view id: imgSelect toggles selection and imgPhoto opens the viewer.
        photosAdapter.addChildClickViewIds(R.id.imgSelect, R.id.imgPhoto);
        photosAdapter.setOnItemClickListener(this);
        photosAdapter.setOnItemChildClickListener(this);
        // The dialog is built once here so the clear and confirm branches of onClickCallback can
        // reuse it.
        ClearAllDialog();
    }

    @Override
    public void initData() {
        mDataBinding.imgBack.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvFullScreen.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up files added or removed while another screen was in
        // front.
        getMyPhotos();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.tvEdit) {
            // ClearView hides all three toolbar views first, and each branch then shows only the
            // ones its mode needs.
            ClearView();
            mDataBinding.tvFullScreen.setVisibility(View.VISIBLE);
            mDataBinding.llDelete.setVisibility(View.VISIBLE);
            photosAdapter.isEdit=true;
            photosAdapter.notifyDataSetChanged();
        } else if (id == R.id.tvClear) {
            myClearAllDialog.show();
        } else if (id == R.id.tvConfirm) {
            delPhotos();
        } else if (id == R.id.tvCancel) {
            myClearAllDialog.dismiss();
        } else if (id == R.id.tvFullScreen) {
            // Leaving edit mode reloads the list, so the grid is rebound with isEdit off.
            ClearView();
            mDataBinding.tvEdit.setVisibility(View.VISIBLE);
            photosAdapter.isEdit=false;
            getMyPhotos();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.imgSelect:
                photosAdapter.getItem(position).selected = !photosAdapter.getItem(position).selected;
                photosAdapter.notifyItemChanged(position);
                break;
            case R.id.imgPhoto:
                // The path is handed over through a static field on LookPhotosActivity, so it must
                // be set before startActivity.
                LookPhotosActivity.imgPath = photosAdapter.getItem(position).path;
                startActivity(LookPhotosActivity.class);
                break;
            default:
                break;
        }
    }

    //删除确认弹窗
    private void ClearAllDialog() {
        myClearAllDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_recall_layout, null);
        myClearAllDialog.setContentView(inflate);
        // Not cancelable, so back and outside taps do nothing; only tvCancel or tvConfirm close
        // it, and both are routed to onClickCallback.
        myClearAllDialog.setCancelable(false);
        Window window = myClearAllDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 80% of the screen width, for example 864 px on a 1080 px wide display.
        params.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(params);
        ImageView tvCancel = inflate.findViewById(R.id.tvCancel);
        ImageView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    //获取相册图片
    private void getMyPhotos() {
        List<PhotoItem> picList = new ArrayList<>();
        // The empty view is shown first and swapped back only when at least one file is found.
        // With no files the adapter keeps its previous list but stays hidden.
        mDataBinding.rvPhotos.setVisibility(View.GONE);
        mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        List<File> listFiles = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/MyPhotos"), file -> true, false);
        for (File file : listFiles) {
            picList.add(new PhotoItem(file.getPath()));
            // The loop stops after the fourth file, so at most four photos are listed even when
            // the folder holds more.
            if (picList.size() >= 4) {
                break;
            }
        }
        if (picList.size() > 0) {
            photosAdapter.setList(picList);
            mDataBinding.rvPhotos.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        }
    }

    //批量删除
    private void delPhotos() {
        // This indexes into the adapter's current list, so the deleted files are exactly the items
        // selected since the last load. The reload afterwards drops them from the grid.
        for (int i = 0; i < photosAdapter.getValidData().size(); i++) {
            if (photosAdapter.getItem(i).selected) {
                FileUtils.delete(photosAdapter.getItem(i).path);
            }
        }
        myClearAllDialog.dismiss();
        getMyPhotos();
    }

    //隐藏界面
    private void ClearView() {
        mDataBinding.tvEdit.setVisibility(View.GONE);
        mDataBinding.tvFullScreen.setVisibility(View.GONE);
        mDataBinding.llDelete.setVisibility(View.GONE);
    }
}
