/*
 * Holds one loaded native ad together with the request context that produced it and its ad and
 * placement ids. getCpm reads the price from the ad data on every call and caches nothing.
 */
package app.ads.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 已加载的广告
 */
public final class AdDataHolder {
    public final AdRequestContext loadContext;
    public final NativeUnifiedADData adData;
    public final String adId;
    public final String placementId;

    public AdDataHolder(AdRequestContext loadContext, NativeUnifiedADData adData, String adId, String placementId) {
        this.loadContext = loadContext;
        this.adData = adData;
        this.adId = adId;
        this.placementId = placementId;
    }

    public double getCpm() {
        return adData.getECPM();
    }
}
