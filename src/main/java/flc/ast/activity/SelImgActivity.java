/*
 * Opens the system document picker for one image. When a result comes back, it takes a lasting
 * read grant on the image's Uri and passes the Uri string on through the next screen's static
 * fields. kind chooses the target: 2 goes to WordIdentifyActivity, and any other kind goes to
 * PlantIdentifyActivity with kind and kindName copied over.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPickBinding;

/**
 * Lets the user pick an image for the chosen kind, then hands it on: kind 2 to WordIdentifyActivity,
 * kinds 1, 3 and 4 to PlantIdentifyActivity. kind and kindName are set before launch.
 */
public class SelImgActivity extends BaseAc<ActivityPickBinding> {
    public static int kind;
    public static String kindName = "";
    private static final int REQUEST_PICK = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_pick;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvAction.setOnClickListener(this);
        mDataBinding.tvAction.setText(R.string.choose_image);
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(kindName);
    }

    @Override
    public void onClickCallback(View v) {
        // ACTION_OPEN_DOCUMENT is the picker whose Uris allow the persistable grant taken after
        // the result.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request or a missing Uri returns without starting another
        // screen.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Records keep the image's Uri, so the read grant must outlive this screen.
        getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (kind == 2) {
            WordIdentifyActivity.fileUrl = uri.toString();
            // Cleared so that WordIdentifyActivity reads the text of the new image instead of
            // showing an older file.
            WordIdentifyActivity.filePath = "";
            startActivity(WordIdentifyActivity.class);
        } else {
            PlantIdentifyActivity.kind = kind;
            PlantIdentifyActivity.kindName = kindName;
            // Stored as the Uri string; the next screen parses or loads it from that string.
            PlantIdentifyActivity.kindUrl = uri.toString();
            startActivity(PlantIdentifyActivity.class);
        }
    }
}
