// Stand-in for the GDT (Tencent Guangdiantong) ad SDK: an interstitial whose load always reports no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(AdError.noAd());
    }

    /** Never reached: no ad is ever loaded. */
    public void show() {
    }
}
