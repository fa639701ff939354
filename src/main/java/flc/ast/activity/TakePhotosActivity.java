/*
 * tvAction starts the camera with ACTION_IMAGE_CAPTURE and no output Uri, so the result is only
 * the small preview bitmap in the "data" extra. That bitmap is saved as a JPEG named by the
 * current time in MyPhotos under the app's internal files, and is also shown in ivImg. tvMore
 * opens MyPhotosActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPickBinding;

/**
 * Takes a photo with the system camera and saves it into the MyPhotos folder; "My photos" opens them.
 */
public class TakePhotosActivity extends BaseAc<ActivityPickBinding> {
    public static int isPic = 0;
    private static final int REQUEST_CAMERA = 2;

    @Override
    public int onCreate() {
        return R.layout.activity_pick;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvAction.setOnClickListener(this);
        mDataBinding.tvMore.setOnClickListener(this);
        mDataBinding.tvMore.setVisibility(View.VISIBLE);
        mDataBinding.tvTitle.setText(R.string.take_photo);
        mDataBinding.tvAction.setText(R.string.take_photo);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks are told apart by id: tvMore opens the photo list, and every other registered
        // view opens the camera.
        if (v.getId() == R.id.tvMore) {
            startActivity(MyPhotosActivity.class);
        } else {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or missing extras leaves the screen unchanged and saves nothing.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        // The millisecond time keeps file names distinct for captures at least a millisecond
        // apart.
        String path = PathUtils.getInternalAppFilesPath() + "/MyPhotos/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(photo, path, Bitmap.CompressFormat.JPEG);
        // The photo is shown after the save call, so the screen shows it even if the save did not
        // succeed.
        mDataBinding.ivImg.setImageBitmap(photo);
    }
}
