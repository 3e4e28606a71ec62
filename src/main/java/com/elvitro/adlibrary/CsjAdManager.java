/*
 * Wraps the TTAdSdk library behind IAdManager: init starts the SDK once per process, and the
 * splash, feed, reward and interstitial loaders either run at once or park a task until the start
 * attempt ends. A static lock guards sdkReady, sdkStarting and PENDING, which every instance
 * shares. finishSdkStart drains the queue onto the main thread after success or failure, so each
 * queued task re-checks sdkReady before loading. Results and failures go back through the
 * IGetAdState set by setGetAdState or through the per-call listener; where both are checked,
 * iGetAdState wins.
 */
package com.elvitro.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲广告管理器
 *
 */
public class CsjAdManager implements IAdManager {
    private static final String TAG = "CsjAdManager";
    /**
     * Main-thread handler that runs the queued loader tasks and the splash timer, so loaders call
     * the SDK and touch views on the UI thread whichever thread the start callback arrives on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Guards sdkReady, sdkStarting and PENDING as one unit, so a task cannot be added after
     * finishSdkStart has copied the queue and then stay there unrun.
     */
    private static final Object SDK_LOCK = new Object();
    /**
     * Tasks waiting for the start to end. Each is posted once to MAIN when the start succeeds or
     * fails, and the list is emptied at that moment.
     */
    private static final ArrayList<Runnable> PENDING = new ArrayList<>();
    /**
     * Static, so one SDK start serves every instance. Volatile because isInitSdk, the splash timer
     * and the queued tasks read it outside SDK_LOCK and must see the value finishSdkStart wrote.
     */
    private static volatile boolean sdkReady;
    /**
     * Set from the moment init claims the start until finishSdkStart runs, so concurrent callers
     * trigger a single TTAdSdk.init/start pair. It is cleared after a failure, so the next init
     * call tries again.
     */
    private static volatile boolean sdkStarting;

    /**
     * Optional error sink. When non-null it gets splash failures instead of the listener's
     * onStart, and it is the only error channel for feed and interstitial loads.
     */
    IGetAdState iGetAdState;

    /**
     * Returns true only once the SDK has started. Otherwise it triggers init and returns the flag
     * as it stands; the loaders then queue themselves through runWhenSdkReady.
     */
    public boolean isInitSdk(Context context) {
        if (sdkReady) {
            return true;
        }
        // Harmless to call repeatedly, because init returns at once while a start is running. This
        // returns false unless the start callback already ran inside init.
        init(context);
        return sdkReady;
    }

    /**
     * 初始化穿山甲SDK
     */
    @Override
    public void init(Context context) {
        // The check-and-set sits inside the lock so two threads cannot both pass it and initialise
        // twice. Both a finished success and a start in progress end the call here.
        synchronized (SDK_LOCK) {
            if (sdkReady || sdkStarting) {
                return;
            }
            sdkStarting = true;
        }
        // Only the application context reaches the SDK, never the caller's Activity.
        Context appContext = context.getApplicationContext();
        // Network types on which direct downloads are allowed, passed to the builder as they
        // stand.
        int[] directDownloadNetworkType = {2, 3, 4, 5, 6};
        TTAdSdk.init(appContext, new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .appName("倒数日MyDays")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .directDownloadNetworkType(directDownloadNetworkType) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程
                .customController(new TTCustomController() {
                    /**
                     * 不允许SDK读取应用列表
                     */
                    @Override
                    public boolean alist() {
                        return false;
                    }


                })
                .build());
        // The outcome arrives only through this callback. Both branches end in finishSdkStart, so
        // PENDING is drained on failure as well as on success.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                finishSdkStart(true);
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("CsjAdManager", "loadSdk render onError: 我进来了" + msg + code);
                finishSdkStart(false);
            }
        });
    }

    /**
     * Records the start outcome and releases the waiting tasks. The queue is copied and cleared
     * inside the lock but posted outside it. A task added afterwards therefore either sees
     * sdkReady or starts a fresh init. After a failure the tasks still run, and each takes its own
     * failure branch by reading sdkReady.
     */
    private void finishSdkStart(boolean success) {
        ArrayList<Runnable> tasks;
        synchronized (SDK_LOCK) {
            sdkReady = success;
            sdkStarting = false;
            tasks = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        if (success) {
            Log.e(TAG, "loadSdk render 成功了" );
        }
        // Posting keeps every task on the main thread instead of running it on the SDK's callback
        // stack.
        for (Runnable task : tasks) {
            MAIN.post(task);
        }
    }

    /**
     * Runs task on the main thread once a start attempt has ended. If the SDK is already up, the
     * task is posted at once. Otherwise it joins PENDING and init is called after the lock is
     * released; init either begins a start or returns because one is running.
     */
    private void runWhenSdkReady(Context context, Runnable task) {
        synchronized (SDK_LOCK) {
            if (sdkReady) {
                MAIN.post(task);
                return;
            }
            PENDING.add(task);
        }
        init(context);
    }

    /**
     * Shows a splash ad after the SDK start, racing a 3500 ms timer against the start. Both the
     * timer and the queued task run on MAIN and share the finished flag: whichever runs first sets
     * it, and the other returns. This phase therefore reports at most one outcome: requestSplash,
     * an iGetAdState error, or the listener's onStart.
     */
    @Override
    public void loadSplash(Context context, FrameLayout mSplashContainer, SplashAdInteractionListener adInteractionListener) {
        // A one-element array lets both anonymous runnables read and flip the same flag.
        boolean[] finished = {false};
        Runnable timeout = new Runnable() {
            @Override
            public void run() {
                // If sdkReady is already true, the queued task has been posted or is about to be,
                // so the timer steps aside and lets that task load the ad.
                if (finished[0] || sdkReady) {
                    return;
                }
                finished[0] = true;
                if (iGetAdState != null) {
                    iGetAdState.onError("csj init timeout");
                } else if (adInteractionListener != null) {
                    adInteractionListener.onStart();
                }
            }
        };
        // This 3500 ms bounds only the wait for the SDK start; the ad request gets its own limit
        // in requestSplash.
        MAIN.postDelayed(timeout, 3500);
        runWhenSdkReady(context, new Runnable() {
            @Override
            public void run() {
                // Cancels the pending timer now that the start outcome is known.
                MAIN.removeCallbacks(timeout);
                if (finished[0]) {
                    return;
                }
                finished[0] = true;
                // The task also runs after a failed start, and this chain turns that into an error
                // report or an onStart call.
                if (sdkReady) {
                    requestSplash(context, mSplashContainer, adInteractionListener);
                } else if (iGetAdState != null) {
                    iGetAdState.onError("csj init failed");
                } else if (adInteractionListener != null) {
                    adInteractionListener.onStart();
                }
            }
        });
    }

    /**
     * Loads a splash ad and shows it in mSplashContainer once it renders. Load failures, render
     * failures and an empty ad go to iGetAdState if it is set; otherwise they call the listener's
     * onStart, the same call made when the ad closes. context must be an Activity because of the
     * cast before showing.
     */
    private void requestSplash(Context context, FrameLayout mSplashContainer, SplashAdInteractionListener adInteractionListener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        TTAdNative.CSJSplashAdListener mCsjSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e(TAG, "loadSplash" + error.getCode() + "  " + error.getMsg());
                if (iGetAdState != null) {
                    iGetAdState.onError(error.getMsg() + error.getCode());
                } else if (adInteractionListener != null) {
                    adInteractionListener.onStart();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad != null) {
                    if (adInteractionListener != null) {
                        // onDownloadStart(false) is called both when a rendered ad arrives and
                        // when the ad is clicked.
                        adInteractionListener.onDownloadStart(false);
                    }
                    // If the container is null or the Activity is finishing, the rendered ad is
                    // dropped and neither listener is called.
                    if (mSplashContainer != null && !((Activity) context).isFinishing()) {
                        // Clears earlier content so the splash view becomes the container's only
                        // child.
                        mSplashContainer.removeAllViews();
                        ad.showSplashView(mSplashContainer);
                        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                                if (adInteractionListener != null) {
                                    adInteractionListener.onStart();
                                }
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                                if (adInteractionListener != null) {
                                    adInteractionListener.onDownloadStart(false);
                                }
                            }
                        });
                    }
                } else {
                    if (iGetAdState != null) {
                        iGetAdState.onError("csj splash empty");
                    } else if (adInteractionListener != null) {
                        adInteractionListener.onStart();
                    }
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.e(TAG, "loadSplash render fail " + error.getCode() + " " + error.getMsg());
                if (iGetAdState != null) {
                    iGetAdState.onError(error.getMsg() + error.getCode());
                } else if (adInteractionListener != null) {
                    adInteractionListener.onStart();
                }
            }

        };
        // The accepted size is the screen width and height in pixels, each passed through
        // DisplayUtils.px2dip.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("888066323")
                .setExpressViewAcceptedSize(DisplayUtils.px2dip(context, DisplayUtils.getScreenWidth(context)), DisplayUtils.px2dip(context, DisplayUtils.getScreenHeight(context)))
                .build();
        // The third argument is the load timeout in milliseconds, 3000 here.
        mTTAdNative.loadSplashAd(adSlot, mCsjSplashAdListener, 3000);
    }


    /**
     * 信息流广告
     * 渲染成功的广告依次放入 flAd 中前两个空的容器
     */
    @Override
    public void loadFeed(Activity context, String codeId, int marginDp, FrameLayout[] flAd) {
        // Waits for the SDK start if it has not finished, and reports a failed start through
        // iGetAdState.
        if (!isInitSdk(context)) {
            runWhenSdkReady(context, () -> {
                if (sdkReady) {
                    loadFeed(context, codeId, marginDp, flAd);
                } else if (iGetAdState != null) {
                    iGetAdState.onError("csj init failed");
                }
            });
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        Log.e("loadFeed", "render onError: 我进来了");
        // setAdCount requests one ad per container in flAd. The accepted width is the screen width
        // minus marginDp (both in pixels), converted by px2dip, and 0 is passed for the height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(flAd.length)
                .setExpressViewAcceptedSize(DisplayUtils.px2dip(context, DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(context, marginDp)), 0)
                .build();
        // Only a load error reaches iGetAdState. An empty result and any per-ad render failure end
        // without a callback.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "loadFeed render onError:" + message);
                if (iGetAdState != null) {
                    iGetAdState.onError(message + code);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e("loadFeed", "render onNativeExpressAdLoad:");
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.e("loadFeed", "render onFeedAdLoad:" + ads.size());
                // Each ad gets its interaction listener before render() is called, so the render
                // outcome is delivered to that listener.
                for (TTNativeExpressAd ad : ads) {
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // Fills flAd[0] first, then flAd[1] only if the array has a second
                            // slot. A container counts as free only while it has no children. So
                            // with both slots taken, or a one-slot array already filled, the
                            // rendered view is not added anywhere.
                            if (flAd[0].getChildCount() == 0) {
                                flAd[0].addView(view);
                                // The visibility change goes through runOnUiThread so it runs on
                                // the UI thread whatever thread this callback comes on.
                                context.runOnUiThread(() -> {
                                    flAd[0].setVisibility(View.VISIBLE);
                                });

                            } else if (flAd.length > 1 && flAd[1].getChildCount() == 0) {
                                flAd[1].addView(view);
                                context.runOnUiThread(() -> {
                                    flAd[1].setVisibility(View.VISIBLE);
                                });
                            }
                        }
                    });
                    ad.render();
                }
            }
        });
    }

    /**
     * 激励视频广告
     */
    @Override
    public void loadReward(Context context, RewardAdInteractionListener listener) {
        // Waits for the SDK start if it has not finished, and reports a failed start to the
        // listener. The context must be an Activity because of the cast when showing.
        if (!isInitSdk(context)) {
            runWhenSdkReady(context, () -> {
                if (sdkReady) {
                    loadReward(context, listener);
                } else if (listener != null) {
                    listener.onVideoError();
                }
            });
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        final AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId("948576961")
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("tag123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(1) //期望视频的播放方向：竖屏
                .build();
        // The interaction listener is attached in onRewardVideoAdLoad, and the ad is shown from
        // onRewardVideoCached(ad).
        mTTAdNative.loadRewardVideoAd(mAdSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> " + "onError: " + code + ", " + message);
                if (listener != null) {
                    listener.onVideoError();
                }
            }

            // The no-argument variant only logs; only the variant that takes the ad shows it.
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> " + "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                //视频在终端缓存成功的回调
                Log.e(TAG, "Callback --> " + "onRewardVideoCached");
                // Shows the ad as soon as it is cached. The cast requires context to be an
                // Activity.
                ad.showRewardVideoAd((Activity) context);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> " + "onRewardVideoAdLoad");

                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    // Video completion, the verify callback and a skip all call
                    // listener.onRewardVerify.
                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                        if (listener != null) {
                            listener.onRewardVerify();
                        }
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                        if (listener != null) {
                            listener.onVideoError();
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }

                    // The verification fields are only logged; onRewardVerify is called whatever
                    // value rewardVerify has.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String message = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + message);

                        if (listener != null) {
                            listener.onRewardVerify();
                        }
                    }

                    // For the listener, a skip is handled the same way as a completed view.
                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.onRewardVerify();
                        }
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
            }
        });
    }

    /**
     * Does nothing for this network: no request is made and no callback fires.
     */
    @Override
    public void loadBanner(Context context, FrameLayout layout) {


    }

    /**
     * 插屏广告，以全屏视频广告的形式展示
     */
    @Override
    public void loadInteractionExpressAd(Context context) {
        // Waits for the SDK start if it has not finished. The context must be an Activity because
        // of the cast when showing.
        if (!isInitSdk(context)) {
            runWhenSdkReady(context, () -> {
                if (sdkReady) {
                    loadInteractionExpressAd(context);
                }
            });
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Marked as a preload request; the ad is still shown as soon as it is cached.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("950880249")
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求用途为预加载
                .build();
        LogUtil.e("loadInteractionExpressAd", "加载了插屏广告");
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(TAG, "loadInteractionExpressAd: " + code + message);
                // Load errors are the only outcome this method reports to iGetAdState.
                if (iGetAdState != null) {
                    iGetAdState.onError(message + code);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            // The ad is shown from the cache callback, and a null ad is ignored. Before showing,
            // it passes 3 to AdConstants.saveOpenAd and stores the current date, formatted with
            // FORMAT_YMD, under OPEN_AD_TYPE.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (ad == null) {
                    return;
                }
                AdConstants.saveOpenAd(context, 3);
                SPUtils.putString(context, "OPEN_AD_TYPE", DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
                ad.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // The interaction listener is attached after showFullScreenVideoAd is called, and
                // all of its callbacks are empty.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }

    /**
     * Replaces the error sink for every later callback of this instance, including loads already
     * in flight, because the anonymous listeners read the field when they fire.
     */
    public void setGetAdState(IGetAdState iGetAdState) {
        this.iGetAdState = iGetAdState;
    }
}
