/*
 * Tests the flower tab's care list with paging, the type lists that open an article in a WebView,
 * and the search screen, all in Robolectric with HomeTest's helpers.
 */
package flc.ast.fragment;

import static flc.ast.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.FlowerTypesActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.TypesDesActivity;

@RunWith(RobolectricTestRunner.class)
public class FlowerTest {

    @Test
    public void theCareListLoadsFiveMoreAndRefreshesToTheFirstFive() {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.tvTabFlower).performClick();
        RecyclerView.Adapter<?> list = adapter(home, R.id.rvMaintenance);
        // The list starts at five items. A load-more adds one, and a refresh brings it back to the
        // first five, each given two seconds of fake time.
        assertEquals(5, list.getItemCount());
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(6, list.getItemCount());
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5, list.getItemCount());
    }

    @Test
    public void aTypeButtonListsItsTypeAndAnItemOpensTheArticle() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        // flowerTypeOne opens the Succulents list of one item; clicking it opens Aloe care and
        // loads its URL in the WebView.
        home.findViewById(R.id.flowerTypeOne).performClick();
        FlowerTypesActivity type = startNext();
        assertEquals("Succulents", text(type, R.id.tvTitle));
        RecyclerView rows = type.findViewById(R.id.rvList);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        TypesDesActivity article = startNext();
        assertEquals("Aloe care", text(article, R.id.tvTitle));
        assertEquals("https://res.example/aloecare", shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void searchListsOnlyTheResourcesNamedWithTheWord() throws Exception {
        start(HomeActivity.class).findViewById(R.id.llSearch).performClick();
        SearchActivity search = startNext();
        ((EditText) search.findViewById(R.id.etSearch)).setText("Tulip");
        search.findViewById(R.id.tvSearch).performClick();
        RecyclerView rows = search.findViewById(R.id.rvList);
        assertEquals(2, rows.getAdapter().getItemCount());
        // idle lays out the rows so the view holder at position 1 exists.
        idle();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Tulip care", TypesDesActivity.webTitle);
    }
}
