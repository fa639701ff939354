/*
 * Plays the ad SDK against UnifiedAdLoadListener with four outcomes: a load whose list starts with
 * null and holds two ads, an empty load, a no-ad error and a null error. It then runs two
 * AdActionTasks on the held ad. told collects every callback in order, so the single assertEquals
 * checks content, order and count at once.
 */
package app.ads.gdt;

import static org.junit.Assert.assertEquals;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The README's example: plays the ad SDK's part for the listener, then runs AdActionTask both ways. */
public class AdGlueTest {
    final List<String> told = new ArrayList<>();
    AdDataHolder loaded;

    class Ad implements NativeUnifiedADData {
        public int getECPM() {
            return 12;
        }

        public void sendWinNotification(int price) {
            told.add("win notification " + price);
        }

        public void destroy() {
            told.add("destroyed");
        }
    }

    @Test
    public void theListenerHandsOnTheFirstAdOrTheErrorAndTasksActOnIt() {
        UnifiedAdLoadListener listener = new UnifiedAdLoadListener(new AdRequestContext("ad-1", "placement-7", new AdLoadCallback() {
            public void notifyAdSuccess(AdDataHolder holder, String placementId) {
                loaded = holder;
                told.add("ad " + holder.adId + " for " + placementId);
            }

            public void notifyAdFailed(int code, String message) {
                told.add(code + " " + message);
            }
        }));
        // Despite the null head, this load gives exactly one success line and sets loaded; the
        // empty list and the null error both report code 80001 with their own messages.
        listener.onADLoaded(Arrays.asList(null, new Ad(), new Ad()));
        listener.onADLoaded(new ArrayList<>());
        listener.onNoAD(new AdError(5004, "no ad fits"));
        listener.onNoAD(null);
        // Action 1 sends a win notification priced at the ad's ECPM, 12, and action 0 destroys the
        // ad.
        new AdActionTask(loaded, 1).run();
        new AdActionTask(loaded, 0).run();
        told.forEach(System.out::println);
        assertEquals(Arrays.asList("ad ad-1 for placement-7", "80001 load list is empty", "5004 no ad fits",
                "80001 error is null", "win notification 12", "destroyed"), told);
    }
}
