package com.elvitro.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * 广告管理接口，由 AdManager、CsjAdManager 与 GdtAdManager 实现
 */
public interface IAdManager {
    void init(Context context);

    void loadInteractionExpressAd(Context context);

    /**
     * 预请求广告，默认不做任何事
     */
    default void request(Context context) {
    }

    void loadReward(Context context, RewardAdInteractionListener rewardAdInteractionListener);

    //flAd 为信息流广告容器数组
    void loadFeed(Activity context, String adCode, int left, FrameLayout[] flAd);

    /**
     * 横幅广告，默认不加载
     */
    default void loadBanner(Context context, FrameLayout mBannerContainer) {
    }

    void loadSplash(Context context, FrameLayout mSplashContainer, SplashAdInteractionListener splashAdInteractionListener);
}
