/*
 * Routes each ad request to one of two network managers, GdtAdManager or CsjAdManager, and falls
 * back to the other when the first reports an error through IGetAdState.onError. Every load first
 * asks AdConstants.isOpen; when ads are off, reward and splash callers are still notified so their
 * flow continues. A fresh manager object is built per call, so no manager state carries between
 * requests; the only shared state is the singleton and the AdConstants statics.
 */
package com.elvitro.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class AdManager implements IAdManager {

    /**
     * Created lazily by getInstance with double-checked locking on the class.
     */
    static IAdManager adManager;

    public static IAdManager getInstance() {
        if (adManager == null) {
            synchronized (AdManager.class) {
                if (adManager == null) {
                    adManager = new AdManager();
                }
            }
        }
        return adManager;
    }

    @Override
    public void init(Context context) {
        GdtAdManager gdtAdManager = new GdtAdManager();
        gdtAdManager.init(context);

        CsjAdManager csjAdManager = new CsjAdManager();
        csjAdManager.init(context);
    }


    @Override
    public void loadInteractionExpressAd(Context context) {

        if (!AdConstants.isOpen(context)) {
            return;
        }

        // AD_TYPE picks the network tried first; the fallback's own error listener does nothing,
        // so at most two attempts are made and a second failure is silent.
        if (AdConstants.AD_TYPE == AdConstants.GDT_TYPE) {
            GdtAdManager gdtAdManager = new GdtAdManager();
            gdtAdManager.setGetAdState(new IGetAdState() {
                @Override
                public void onError(String errorMsg) {
                    CsjAdManager csjAdManager = new CsjAdManager();
                    csjAdManager.setGetAdState(new IGetAdState() {
                        @Override
                        public void onError(String errorMsg) {

                        }
                    });

                    csjAdManager.loadInteractionExpressAd(context);
                }
            });

            gdtAdManager.loadInteractionExpressAd(context);

        } else {
            CsjAdManager csjAdManager = new CsjAdManager();
            csjAdManager.setGetAdState(new IGetAdState() {
                @Override
                public void onError(String errorMsg) {

                    // In this order the GDT fallback gets no error listener at all.
                    GdtAdManager gdtAdManager = new GdtAdManager();
                    gdtAdManager.loadInteractionExpressAd(context);
                }
            });
            csjAdManager.loadInteractionExpressAd(context);
        }
    }

    @Override
    public void request(Context context) {

    }

    @Override
    public void loadReward(Context context, RewardAdInteractionListener rewardAdInteractionListener) {

        // When ads are off the reward is granted at once through onRewardVerify, so the caller
        // proceeds as if the video had been watched. Reward loads have no fallback: only the
        // network chosen by AD_TYPE is tried.
        if (!AdConstants.isOpen(context)) {
            if (rewardAdInteractionListener != null) {
                rewardAdInteractionListener.onRewardVerify();
            }
            return;
        }
        if (AdConstants.AD_TYPE == AdConstants.GDT_TYPE) {
            GdtAdManager gdtAdManager = new GdtAdManager();
            gdtAdManager.loadReward(context, rewardAdInteractionListener);

        } else {
            CsjAdManager csjAdManager = new CsjAdManager();
            csjAdManager.loadReward(context, rewardAdInteractionListener);
        }
    }

    //flAd 为信息流广告容器数组
    @Override
    public void loadFeed(Activity context, String adCode, int left, FrameLayout[] flAd) {

        if (!AdConstants.isOpen(context)) {
            return;
        }

        // GDT receives the caller's adCode and CSJ the first entry of CSJ_FEED_EXPRESS_ID; both
        // get the same containers.
        if (AdConstants.AD_TYPE == AdConstants.GDT_TYPE) {
            GdtAdManager gdtAdManager = new GdtAdManager();
            gdtAdManager.setGetAdState(new IGetAdState() {
                @Override
                public void onError(String errorMsg) {
                    CsjAdManager csjAdManager = new CsjAdManager();
                    csjAdManager.setGetAdState(new IGetAdState() {
                        @Override
                        public void onError(String msg) {

                        }
                    });

                    csjAdManager.loadFeed(context, AdConstants.CSJ_FEED_EXPRESS_ID[0], left, flAd);
                }
            });

            gdtAdManager.loadFeed(context, adCode, left, flAd);

        } else {
            CsjAdManager csjAdManager = new CsjAdManager();
            csjAdManager.setGetAdState(new IGetAdState() {
                @Override
                public void onError(String errorMsg) {

                    GdtAdManager gdtAdManager = new GdtAdManager();
                    gdtAdManager.loadFeed(context, adCode, left, flAd);
                }
            });
            csjAdManager.loadFeed(context, AdConstants.CSJ_FEED_EXPRESS_ID[0], left, flAd);
        }
    }

    @Override
    public void loadBanner(Context context, FrameLayout mBannerContainer) {
        if (!AdConstants.isOpen(context)) {
            return;
        }
        if (AdConstants.AD_TYPE == AdConstants.GDT_TYPE) {
        }
    }

    @Override
    public void loadSplash(Context context, FrameLayout mSplashContainer, SplashAdInteractionListener splashAdInteractionListener) {

        // onStart is what the caller receives when no splash will appear, both here when ads are
        // off and after both networks fail.
        if (!AdConstants.isOpen(context)) {
            if (splashAdInteractionListener != null) {
                splashAdInteractionListener.onStart();
            }
            return;
        }

        // Splash always tries CSJ first regardless of AD_TYPE, then GDT with the same container
        // and listener.
        CsjAdManager csjAdManager = new CsjAdManager();
        csjAdManager.setGetAdState(new IGetAdState() {
            @Override
            public void onError(String errorMsg) {

                GdtAdManager gdtAdManager = new GdtAdManager();
                gdtAdManager.setGetAdState(new IGetAdState() {
                    @Override
                    public void onError(String errorMsg) {
                        if (splashAdInteractionListener != null) {
                            splashAdInteractionListener.onStart();
                        }
                    }
                });
                gdtAdManager.loadSplash(context, mSplashContainer, splashAdInteractionListener);
            }
        });
        csjAdManager.loadSplash(context, mSplashContainer, splashAdInteractionListener);
    }

}
