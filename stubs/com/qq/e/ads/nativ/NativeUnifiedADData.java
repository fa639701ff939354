// Plain stand-in for the ad network's SDK (com.qq.e): one loaded native ad. No ad service is rebuilt.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    int getECPM();

    void sendWinNotification(int price);

    void destroy();
}
