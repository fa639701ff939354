/*
 * Bundles what one ad request needs: the ad and placement ids, and the callback that receives its
 * outcome. All three are fixed at construction.
 */
package app.ads.gdt;

/**
 * 一次广告请求
 */
public final class AdRequestContext {
    public final String adId;
    public final String placementId;
    public final AdLoadCallback callback;

    public AdRequestContext(String adId, String placementId, AdLoadCallback callback) {
        this.adId = adId;
        this.placementId = placementId;
        this.callback = callback;
    }
}
