/*
 * Runnable that performs one deferred action on a holder's native ad, chosen by the action code.
 */
package app.ads.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 简单回调任务
 *
 */
public final class AdActionTask implements Runnable {
    public final int action;
    public final AdDataHolder holder;

    public AdActionTask(AdDataHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Action 0 destroys the ad if one is set; any other code sends a win notification, with
        // CPM cast to int, so 12.9 becomes 12.
        switch (action) {
            case 0:
                NativeUnifiedADData adData = holder.adData;
                if (adData != null) {
                    adData.destroy();
                }
                break;
            default:
                holder.adData.sendWinNotification((int) holder.getCpm());
                break;
        }
    }
}
