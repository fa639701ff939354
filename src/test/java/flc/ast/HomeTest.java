/*
 * Drives the app in Robolectric with native graphics. It starts HomeActivity and the screens it
 * launches, feeds them picked images through faked activity results, and checks views, toasts and
 * the records JSON kept in SPUtil under MyRecords. The static helpers are shared with the other
 * test classes through static imports. The main looper is idled before reading toasts or
 * visibility, so posted work and broadcasts have run.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import flc.ast.activity.IdentifyDesActivity;
import flc.ast.activity.PlantIdentifyActivity;
import flc.ast.activity.SelImgActivity;
import flc.ast.activity.WordIdentifyActivity;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Three records of kinds 1, 2 and 4 in single-quoted JSON, with none of kind 3; only Rose has
     * kindName and des, which the details test reads.
     */
    static final String RECORDS = "[{'kindTitle':'Rose','kindName':'Plant','des':'A rose','kind':1},"
            + "{'kindTitle':'Note','kind':2},{'kindTitle':'Van','kind':4}]";

    /** utilcodex keeps the first test's application unless it is told the new one. */
    public static <T extends Activity> T start(Class<T> cls) {
        Utils.init(RuntimeEnvironment.getApplication());
        // setup drives the activity from create through resume and makes it visible, so its views
        // are clickable when this returns.
        return Robolectric.buildActivity(cls).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() throws Exception {
        // Pops the next start intent recorded for the application; when nothing was started the
        // intent is null and getComponent throws. The class is loaded by the component's name and
        // built with that intent, so its extras reach onCreate.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    public static String toast() {
        idle();
        // Reads the message view of the latest toast, so it works only for toasts built on the
        // standard layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static RecyclerView.Adapter<?> adapter(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static int shown(Activity activity, int id) {
        // Idles first because some visibility changes are posted or come from broadcasts delivered
        // on the main looper.
        idle();
        return activity.findViewById(id).getVisibility();
    }

    /** Picks an image of the colour in SelImgActivity for the kind and starts the screen it hands on to. */
    static <T extends Activity> T pick(int kind, int color) throws Exception {
        // An 8 by 8 bitmap of one colour is saved as a PNG in the cache; colour 0 then overwrites
        // the file with text, so the file cannot be decoded as an image.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageUtils.save(image, file, Bitmap.CompressFormat.PNG);
        if (color == 0) {
            FileIOUtils.writeFileFromString(file, "not an image");
        }
        // kind is static and is set before SelImgActivity starts so the screen uses it.
        SelImgActivity.kind = kind;
        SelImgActivity sel = start(SelImgActivity.class);
        // Clicking tvAction starts a request for a result; the test answers it with RESULT_OK and
        // the file's Uri, and the screen that SelImgActivity then starts is built by startNext.
        sel.findViewById(R.id.tvAction).performClick();
        shadowOf(sel).receiveResult(shadowOf(sel).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return startNext();
    }

    static String records() {
        // An empty string means no record was ever saved.
        return SPUtil.getString(RuntimeEnvironment.getApplication(), "MyRecords", "");
    }

    @Test
    public void startShowsEachTabAndHidesTheBarOnHideHome() {
        HomeActivity home = start(HomeActivity.class);
        View view = home.getWindow().getDecorView();
        // The decor view is measured and laid out at 480 by 800 before drawing, since an
        // unmeasured view draws nothing. The shot is saved to target/home.png only to look at and
        // is not asserted.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        ImageUtils.save(shot, "target/home.png", Bitmap.CompressFormat.PNG);
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        int[] tabs = {R.id.tvTabHome, R.id.tvTabFlower, R.id.tvTabPhotos};
        // Clicking tab i must show page i and hide the other two; this assumes the fragment
        // manager lists the pages in tab order.
        for (int i = 0; i < 3; i++) {
            home.findViewById(tabs[i]).performClick();
            for (int j = 0; j < 3; j++) {
                assertEquals(i != j, pages.get(j).isHidden());
            }
        }
        // The boolean Message extra of HIDE_HOME hides the tab bar when true and shows it again
        // when false.
        home.sendBroadcast(new Intent("HIDE_HOME").putExtra("Message", true));
        assertEquals(View.GONE, shown(home, R.id.llTabBar));
        home.sendBroadcast(new Intent("HIDE_HOME").putExtra("Message", false));
        assertEquals(View.VISIBLE, shown(home, R.id.llTabBar));
    }

    @Test
    public void anEntryOpensTheImagePickerForThreeFreeUses() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        // Each of three clicks on the fourth kind starts the picker with kind 4, and the fourth
        // click starts nothing. A click on the first kind afterwards still sets kind to 1.
        for (int i = 0; i < 3; i++) {
            home.findViewById(R.id.ivKindFour).performClick();
            assertTrue(startNext() instanceof SelImgActivity);
            assertEquals(4, SelImgActivity.kind);
        }
        home.findViewById(R.id.ivKindFour).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.ivKindOne).performClick();
        assertEquals(1, SelImgActivity.kind);
    }

    @Test
    public void identifiesPlantsAnimalsAndCarsAndSavesTheBest() throws Exception {
        // best is indexed by kind, so entries 0 and 2 are unused.
        String[] best = {"", "Red rose", "", "Red fox", "Red sports car"};
        for (int kind : new int[]{1, 3, 4}) {
            PlantIdentifyActivity identify = pick(kind, Color.RED);
            assertEquals(View.GONE, shown(identify, R.id.llResult));
            // Advances 1.2 seconds of fake time so the progress steps and the identification can
            // post their results before the views are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
            assertEquals(View.VISIBLE, shown(identify, R.id.llResult));
            assertEquals(View.GONE, shown(identify, R.id.llIdentify));
            assertEquals(3, adapter(identify, R.id.rvIdentify).getItemCount());
            assertTrue(records().contains("{\"kindTitle\":\"" + best[kind] + "\""));
            // A pure red image averages to #FF0000, and the description ends with it; each saved
            // record also carries selected false and its kind last.
            assertTrue(records().endsWith("255 in the average colour #FF0000.\",\"selected\":false,\"kind\":" + kind + "}]"));
        }
    }

    @Test
    public void aFileThatIsNoImageFailsWithAToast() throws Exception {
        // Colour 0 makes pick write text in place of the PNG. Decoding fails, a toast starting
        // with Identification failed appears, and no record is saved.
        PlantIdentifyActivity identify = pick(1, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(toast().startsWith("Identification failed"));
        assertEquals(View.GONE, shown(identify, R.id.llResult));
        assertEquals("", records());
    }

    @Test
    public void textIdentifyKeepsTheTextInAFileOfAKindTwoRecord() throws Exception {
        // Kind 2 leads to WordIdentifyActivity, whose text for an 8 by 8 blue image is its size
        // and average colour. The same text is written to WordIdentifyActivity.filePath and shown
        // again when the record is opened from home.
        WordIdentifyActivity word = pick(2, Color.BLUE);
        String text = text(word, R.id.tvDes);
        assertEquals("Image 8x8\nAverage colour #0000FF", text);
        assertTrue(records().contains("\"kindTitle\":\"Image 8x8\""));
        assertEquals(text, FileIOUtils.readFile2String(WordIdentifyActivity.filePath));
        start(HomeActivity.class).findViewById(R.id.llRecord).performClick();
        assertEquals(text, text(startNext(), R.id.tvDes));
    }

    @Test
    public void theRecordsGridFiltersByKind() {
        // RECORDS are saved before HomeActivity starts, so the page reads them when it is created.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "MyRecords", RECORDS);
        HomeActivity home = start(HomeActivity.class);
        // All three records show before any kind is chosen.
        assertEquals(3, adapter(home, R.id.rvRecords).getItemCount());
        home.findViewById(R.id.tvKindTwo).performClick();
        assertEquals(1, adapter(home, R.id.rvRecords).getItemCount());
        assertEquals(View.VISIBLE, shown(home, R.id.rvRecords));
        home.findViewById(R.id.tvKindThree).performClick();
        assertEquals(View.VISIBLE, shown(home, R.id.llEmpty));
        assertEquals(View.GONE, shown(home, R.id.rvRecords));
    }

    @Test
    public void manageDeletesTheSelectedRecordsOfTheShownKindAndCancelLeaves() {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "MyRecords", RECORDS);
        HomeActivity home = start(HomeActivity.class);
        // Filtering to kind 2 leaves only Note, so position 0 in the grid is that record.
        home.findViewById(R.id.tvKindTwo).performClick();
        home.findViewById(R.id.tvManage).performClick();
        // Manage mode hides the tab bar until cancel brings it back.
        assertEquals(View.GONE, shown(home, R.id.llTabBar));
        RecyclerView grid = home.findViewById(R.id.rvRecords);
        // Selecting and deleting removes Note from the saved JSON and leaves Van, a record of
        // another kind.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelect).performClick();
        home.findViewById(R.id.tvDelete).performClick();
        assertEquals(View.VISIBLE, shown(home, R.id.llEmpty));
        assertFalse(records().contains("Note"));
        assertTrue(records().contains("Van"));
        home.findViewById(R.id.tvCancel).performClick();
        assertEquals(View.VISIBLE, shown(home, R.id.tvManage));
        assertEquals(View.VISIBLE, shown(home, R.id.llTabBar));
    }

    @Test
    public void aRecordOpensItsDetails() throws Exception {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "MyRecords", RECORDS);
        // The activity's findViewById returns the first llRecord in the view tree, here the Rose
        // record.
        start(HomeActivity.class).findViewById(R.id.llRecord).performClick();
        IdentifyDesActivity des = startNext();
        assertEquals("Rose", text(des, R.id.tvTitle));
        assertEquals("Plant", text(des, R.id.tvKindName));
        assertEquals("A rose", text(des, R.id.tvDes));
    }
}
