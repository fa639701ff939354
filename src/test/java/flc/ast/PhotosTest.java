/*
 * Tests the photos tab, the camera and My photos screens, and the plant gallery in Robolectric,
 * reusing HomeTest's helpers. Photos are plain files in the MyPhotos folder under the app's
 * internal files path. They are written before HomeActivity starts so the grid lists them, and the
 * tests count the files there after deletions. Confirm dialogs are reached through ShadowDialog's
 * latest dialog.
 */
package flc.ast;

import static flc.ast.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.LookPhotosActivity;
import flc.ast.activity.MyPhotosActivity;
import flc.ast.activity.MyPlantActivity;
import flc.ast.activity.TakePhotosActivity;
import stark.common.basic.utils.SPUtil;

/** The photos tab, My photos, the camera and the plant gallery. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    static String photos() {
        // Initialises utilcodex with this test's application before PathUtils reads a path, so the
        // path does not come from an earlier test's application.
        Utils.init(RuntimeEnvironment.getApplication());
        return PathUtils.getInternalAppFilesPath() + "/MyPhotos/";
    }

    static HomeActivity photosTab(int photos) {
        for (int i = 0; i < photos; i++) {
            // The files hold text, not images; the assertions only count them.
            FileIOUtils.writeFileFromString(photos() + i + ".jpg", "photo");
        }
        HomeActivity home = start(HomeActivity.class);
        // The tab click alone shows the plant list; clicking tv_right_photos switches to the photo
        // grid, and idle lets it fill.
        home.findViewById(R.id.tvTabPhotos).performClick();
        home.findViewById(R.id.tv_right_photos).performClick();
        idle();
        return home;
    }

    /** Clicks the child view of a list item, or the item itself for child 0. */
    static void click(Activity activity, int list, int position, int child) {
        idle();
        // findViewHolderForAdapterPosition gives null until that position has been laid out, hence
        // the idle before it.
        View item = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
        (child == 0 ? item : item.findViewById(child)).performClick();
    }

    @Test
    public void thePhotoGridShowsMyPhotosAndOpensOne() throws Exception {
        // With no files the empty image shows; photosTab(3) then writes three files into the same
        // folder.
        assertEquals(View.VISIBLE, shown(photosTab(0), R.id.iv_photo_empty));
        HomeActivity home = photosTab(3);
        assertEquals(View.GONE, shown(home, R.id.iv_photo_empty));
        assertEquals(3, adapter(home, R.id.rv_photos).getItemCount());
        click(home, R.id.rv_photos, 1, R.id.imgPhoto);
        assertTrue(((LookPhotosActivity) startNext()).findViewById(R.id.ivImg) != null);
        // imgPath is static and holds the clicked file's path when the viewer opens.
        assertTrue(LookPhotosActivity.imgPath.startsWith(photos()));
    }

    @Test
    public void editDeletesTheSelectedPhotosAfterTheConfirm() throws Exception {
        HomeActivity home = photosTab(3);
        // Edit mode hides the tab bar. Photos 0 and 2 are marked, and ln_choose_all then opens a
        // confirm dialog whose sure button deletes them, leaving one file and one grid item.
        home.findViewById(R.id.ln_edit_click).performClick();
        assertEquals(View.GONE, shown(home, R.id.llTabBar));
        click(home, R.id.rv_photos, 0, R.id.imgSelect);
        click(home, R.id.rv_photos, 2, R.id.imgSelect);
        home.findViewById(R.id.ln_choose_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_my_photo_clear_all_sure).performClick();
        assertEquals(1, FileUtils.listFilesInDir(photos()).size());
        assertEquals(1, adapter(home, R.id.rv_photos).getItemCount());
        // cl_my_photo_update leaves edit mode and shows the tab bar again.
        home.findViewById(R.id.cl_my_photo_update).performClick();
        assertEquals(View.VISIBLE, shown(home, R.id.llTabBar));
    }

    @Test
    public void theCameraSavesIntoMyPhotosWhichShowsUpToFour() throws Exception {
        photosTab(4).findViewById(R.id.cl_take_photo).performClick();
        TakePhotosActivity camera = startNext();
        camera.findViewById(R.id.tvAction).performClick();
        // The camera result carries a 4 by 4 bitmap in the data extra, and saving it turns the
        // four files into five.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, data);
        assertEquals(5, FileUtils.listFilesInDir(photos()).size());
        camera.findViewById(R.id.tvMore).performClick();
        MyPhotosActivity mine = startNext();
        // My photos lists only four of the five files. Deleting the first through tvClear and the
        // confirm dialog leaves four files.
        assertEquals(4, adapter(mine, R.id.rvPhotos).getItemCount());
        mine.findViewById(R.id.tvEdit).performClick();
        click(mine, R.id.rvPhotos, 0, R.id.imgSelect);
        mine.findViewById(R.id.tvClear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals(4, FileUtils.listFilesInDir(photos()).size());
    }

    @Test
    public void thePlantGalleryWrapsCollectsSharesAndShowsTips() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.tvTabPhotos).performClick();
        // The plant gallery has three entries with no files written; item 2 is Aloe.
        assertEquals(3, adapter(home, R.id.rv_plant).getItemCount());
        click(home, R.id.rv_plant, 2, 0);
        MyPlantActivity plant = startNext();
        assertEquals("Aloe", MyPlantActivity.resBean.getName());
        // imgRight on the last item wraps to the first, rose, which imgShare1 shares by URL;
        // imgLeft wraps back to Aloe.
        plant.findViewById(R.id.imgRight).performClick();
        plant.findViewById(R.id.imgShare1).performClick();
        // The started intent is a chooser whose EXTRA_INTENT holds the URL as EXTRA_TEXT.
        assertEquals("https://res.example/rose.jpg", shadowOf(plant).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
        plant.findViewById(R.id.imgLeft).performClick();
        // The first imgCollect adds aloe.jpg to MyPicCollect and opens a share dialog. The second
        // removes it and toasts del_collection.
        plant.findViewById(R.id.imgCollect).performClick();
        assertTrue(SPUtil.getString(plant, "MyPicCollect", "").contains("aloe.jpg"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.tvShare).performClick();
        assertEquals("https://res.example/aloe.jpg", shadowOf(plant).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
        plant.findViewById(R.id.imgCollect).performClick();
        assertFalse(SPUtil.getString(plant, "MyPicCollect", "").contains("aloe.jpg"));
        assertEquals(plant.getString(R.string.del_collection), toast());
        plant.findViewById(R.id.imgMore).performClick();
        assertEquals(View.VISIBLE, shown(plant, R.id.llTips));
        plant.findViewById(R.id.imgHideTips).performClick();
        assertEquals(View.GONE, shown(plant, R.id.llTips));
    }
}
