// Stand-in for the GDT (Tencent Guangdiantong) ad SDK: splash callbacks.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADPresent();

    void onADLoaded(long expireTimestamp);

    void onADDismissed();

    void onNoAD(AdError adError);

    void onADClicked();

    void onADExposure();

    void onADTick(long millisUntilFinished);
}
