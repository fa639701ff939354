/*
 * Receives a load's outcome: either the loaded holder and its placement, or an error code and
 * message.
 */
package app.ads.gdt;

/**
 * 广告加载结果回调：the ad framework's side of a request.
 */
public interface AdLoadCallback {
    void notifyAdSuccess(AdDataHolder holder, String placementId);

    void notifyAdFailed(int code, String message);
}
