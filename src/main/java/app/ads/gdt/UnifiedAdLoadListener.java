/*
 * Turns the native ad SDK's load result into one success or failure report on the request
 * context's callback. A successful load wraps a returned ad in a new holder bound to the same
 * context, ad id and placement id, and passes it on with that placement id. An empty or null list,
 * or a no-ad event without an error object, is reported as failure code 80001 with a short
 * message.
 */
package app.ads.gdt;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 信息流广告加载监听者
 */
public final class UnifiedAdLoadListener implements NativeADUnifiedListener {
    public final AdRequestContext loadContext;

    public UnifiedAdLoadListener(AdRequestContext loadContext) {
        this.loadContext = loadContext;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        if (list != null && list.size() > 0) {
            // Only the first non-null ad is wrapped and reported; the break stops the loop, so
            // later ads in the list are ignored.
            for (NativeUnifiedADData adData : list) {
                if (adData != null) {
                    AdDataHolder holder = new AdDataHolder(loadContext, adData, loadContext.adId, loadContext
                        .placementId);
                    loadContext.callback.notifyAdSuccess(holder, loadContext.placementId);
                    break;
                }
            }
        } else {
            loadContext.callback.notifyAdFailed(80001, "load list is empty");
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        if (adError != null) {
            // The SDK's own error code and message are passed on unchanged.
            loadContext.callback.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            loadContext.callback.notifyAdFailed(80001, "error is null");
        }
    }
}
