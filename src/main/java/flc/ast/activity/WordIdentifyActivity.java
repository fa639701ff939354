/*
 * Shows the image at fileUrl, then either reads its text or shows text saved earlier, depending on
 * filePath. After a successful read, saveText writes the text to a new file under Words, stores
 * that path in filePath, and appends a kind 2 record to the JSON list under MyRecords, titled by
 * the text's first line.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.bean.MyRecordsBean;
import stark.common.apis.ApiManager;
import stark.common.basic.utils.SPUtil;

/**
 * Text identify (kind 2). With no filePath, the text of the image at fileUrl is read, kept in a file and
 * saved as a record whose des is that file's path; with a filePath, that file's text is shown.
 */
public class WordIdentifyActivity extends DetailActivity {
    public static String fileUrl = "";
    public static String filePath = "";

    @Override
    public void initData() {
        mDataBinding.tvKindName.setText(R.string.kind_text);
        Glide.with(mContext).load(fileUrl).into(mDataBinding.ivImg);
        if (TextUtils.isEmpty(filePath)) {
            // The recognition result comes back through saveText; nothing is written until then.
            ApiManager.imgApi().recognizeText(this, Uri.parse(fileUrl), this::saveText);
        } else {
            mDataBinding.tvDes.setText(FileIOUtils.readFile2String(filePath));
        }
    }

    private void saveText(boolean success, String msg, String text) {
        if (!success) {
            ToastUtils.showShort(getString(R.string.identify_failed) + msg);
            return;
        }
        // The static filePath now names this file, so a later launch that does not clear it shows
        // this text instead of reading again.
        filePath = PathUtils.getInternalAppFilesPath() + "/Words/" + System.currentTimeMillis() + ".txt";
        FileIOUtils.writeFileFromString(filePath, text);
        // With no stored list, the parse gives null, so a new list is started below. Otherwise the
        // new record is appended after the existing ones.
        List<MyRecordsBean> records = GsonUtils.fromJson(SPUtil.getString(mContext, "MyRecords", ""), new TypeToken<List<MyRecordsBean>>() {
        }.getType());
        if (records == null) {
            records = new ArrayList<>();
        }
        // For example, the text "Rose\nRed" gives the title "Rose"; text without a newline is used
        // whole. The record's des is the file path, not the text.
        records.add(new MyRecordsBean(text.split("\n")[0], getString(R.string.kind_text), fileUrl, filePath, 2));
        SPUtil.putString(mContext, "MyRecords", GsonUtils.toJson(records));
        mDataBinding.tvDes.setText(text);
    }
}
