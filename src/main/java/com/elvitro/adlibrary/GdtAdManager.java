/*
 * Implements IAdManager on the GDTAdSdk library. init applies privacy settings and starts the SDK.
 * The interstitial, feed and splash loaders each build an SDK ad object with an anonymous listener
 * and fire the request at once. None of them checks whether the start succeeded; init only logs
 * the outcome, and loadReward is empty. Load failures go to the IGetAdState set through
 * setGetAdState, and splash progress goes to the SplashAdInteractionListener.
 */
package com.elvitro.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广点通广告管理器
 *
 */
public class GdtAdManager implements IAdManager{


    private static final String TAG = "GdtAdManager";
    /**
     * Error sink read by each listener when it fires; while it is null, failures are only logged.
     */
    IGetAdState iGetAdState;
    /**
     * Holds the interstitial between loadAD and its render callback. Each loadInteractionExpressAd
     * call replaces it, and onRenderSuccess shows whichever object the field holds at that moment.
     */
    UnifiedInterstitialAD iad;


    /**
     * 初始化广点通SDK
     */
    @Override
    public void init(Context context){
        // 不允许SDK读取 Android_ID 和地址信息
        Map<String, Boolean> map = new HashMap<>();
        map.put("android_id", false);
        map.put("mipaddr", false);
        map.put("wipaddr", false);
        // The privacy map is applied before initWithoutStart and start, so it is set before the
        // SDK starts.
        GlobalSetting.setAgreeReadPrivacyInfo(map);

        // Setup and startup are separate calls. The start result is only logged and is not
        // recorded anywhere the loaders could read it.
        GDTAdSdk.initWithoutStart(context, "YOUR_GDT_APP_ID");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                Log.e(TAG, "GdtAdManager SDK  onStartSuccess: " );

            }

            @Override
            public void onStartFailed(Exception e) {
                Log.e(TAG, "GdtAdManager onStartFailed:" +e.toString());

            }
        });

    }

    /**
     * 插屏广告
     */
    @Override
    public void loadInteractionExpressAd(Context context) {
        // The cast requires context to be an Activity. The ad shows itself from onRenderSuccess,
        // and onNoAD is the only path that reaches iGetAdState.
        iad = new UnifiedInterstitialAD((Activity) context, "8089916428870830", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {

            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.e(TAG, "loadInteractionExpressAd: " + adError.getErrorCode() + adError.getErrorMsg());
                if (iGetAdState != null){
                    iGetAdState.onError(adError.getErrorMsg() + adError.getErrorCode());

                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onRenderSuccess() {
                // Passes 3 to AdConstants.saveOpenAd and stores the current date under
                // OPEN_AD_TYPE before showing, the same record CsjAdManager writes when its
                // interstitial is cached.
                AdConstants.saveOpenAd(context,3);
                SPUtils.putString(context, "OPEN_AD_TYPE", DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
                // iad is read when the callback fires. It is assigned before loadAD runs, so here
                // it holds the object built by the latest call.
                if (iad!=null){
                    iad.show();

                }

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADClosed() {

            }
        });
        // loadAD runs only after iad is assigned, so the render callback can reach the ad object
        // through the field.
        iad.loadAD();


    }

    /**
     *信息流广告
     */
    @Override
    public void loadFeed(Activity context,String unitId, int sideMarginDp, FrameLayout[] flAd ) {

        // Requests express ads with a width of the screen width minus sideMarginDp (both in
        // pixels) passed through px2dip, and -2 for the height. Only flAd[0] is ever used, and a
        // failure reaches iGetAdState only through onNoAD.
        NativeExpressAD mADManager = new NativeExpressAD(context,
                new ADSize(DisplayUtils.px2dip(context, DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(context,sideMarginDp)), -2),
                unitId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        Log.i(TAG, "GdtAdManager onADLoaded: "+list.size());
                        // Uses the first ad only; loadAD(1) below asks for a single ad.
                        NativeExpressADView nativeExpressADView = list.get(0);
                        // Ads whose pattern type is 2 get a media listener, and all of its
                        // callbacks are empty.
                        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                            nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                                @Override
                                public void onVideoInit(NativeExpressADView nativeExpressADView) {

                                }

                                @Override
                                public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                                }

                                @Override
                                public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

                                }

                                @Override
                                public void onVideoStart(NativeExpressADView nativeExpressADView) {

                                }

                                @Override
                                public void onVideoPause(NativeExpressADView nativeExpressADView) {

                                }

                                @Override
                                public void onVideoComplete(NativeExpressADView nativeExpressADView) {

                                }

                                @Override
                                public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                                }

                                @Override
                                public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                                }

                                @Override
                                public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                                }

                                @Override
                                public void onVideoCached(NativeExpressADView nativeExpressADView) {

                                }
                            });
                        }
                        // render() is called before the view is attached. If flAd[0] already has a
                        // child, the new ad is destroyed instead of being stacked.
                        nativeExpressADView.render();
                        if (flAd[0].getChildCount() == 0) {
                            flAd[0].addView(nativeExpressADView);
                            // The visibility change goes through runOnUiThread so it runs on the
                            // UI thread.
                            context.runOnUiThread(() -> flAd[0].setVisibility(View.VISIBLE));


                        } else {
                            nativeExpressADView.destroy();
                        }

                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        // Closing stores false under the unitId key and hides flAd[0]. The view is
                        // not removed, so the container still counts as occupied for the next
                        // loadFeed, and that call destroys its new ad.
                        SPUtils.putBoolean(context,unitId,false);
                        context.runOnUiThread(() -> flAd[0].setVisibility(View.GONE));

                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e(TAG, "onNoAD: "+adError.getErrorMsg()+adError.getErrorCode());
                        if (iGetAdState != null){
                            iGetAdState.onError(adError.getErrorMsg() + adError.getErrorCode());

                        }

                    }
                });
            // Video options, autoplay policy 0 and muted autoplay, are set before loadAD so this
            // request carries them.
            mADManager.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
        mADManager.loadAD(1);

    }
    /**
     * 开屏广告
     */
    @Override
    public void loadSplash( Context context, FrameLayout mSplashContainer, SplashAdInteractionListener adInteractionListener) {
        Log.e(TAG, "GdtAdManager loadSplash: "  );


                // Builds a splash ad for a fixed placement. Presenting and clicking call
                // onDownloadStart(false), dismissal calls onStart, and a no-ad result goes only to
                // iGetAdState, so with no IGetAdState set the listener hears nothing after a
                // failure.
                SplashAD splashAD = new SplashAD(context, "9089917478875713", new SplashADListener() {
                    @Override
                    public void onADPresent() {
                        if(adInteractionListener!=null){
                            adInteractionListener.onDownloadStart(false);
                        }
                    }

                    @Override
                    public void onADLoaded(long l) {

                    }

                    @Override
                    public void onADDismissed() {
                        if(adInteractionListener!=null){
                            adInteractionListener.onStart();
                        }

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e(TAG, "GdtAdManager loadSplash: "  + adError.getErrorMsg()+adError.getErrorCode());
                        if (iGetAdState != null){
                            iGetAdState.onError(adError.getErrorMsg() + adError.getErrorCode());

                        }
                    }

                    @Override
                    public void onADClicked() {
                        if(adInteractionListener!=null){
                            adInteractionListener.onDownloadStart(false);
                        }
                    }

                    @Override
                    public void onADExposure() {
                    }

                    @Override
                    public void onADTick(long l) {

                    }

                });
        // Fetches and shows in one call, so the ad goes straight into mSplashContainer when it
        // arrives.
        splashAD.fetchAndShowIn(mSplashContainer);


    }

    /**
     * 激励视频广告
     */
    @Override
    public void loadReward(Context context, RewardAdInteractionListener listener) {


    }

    /**
     * Replaces the error sink for later callbacks, including those of loads already started, since
     * the listeners read the field when they fire.
     */
    public void setGetAdState(IGetAdState iGetAdState) {
        this.iGetAdState = iGetAdState;
    }

}
