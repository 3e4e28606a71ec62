/*
 * Holds the ad-unit ids and preference keys shared by the ad managers, and decides whether ads may
 * be shown. isOpen and isShowVipOpen read a stored ad flag and a first-seen timestamp through
 * SPUtils and compare that timestamp with the current time via DateUtil. A VIP state only
 * suppresses ads after applyAdCheck has stored it. getOpenAd and the saveOpenAd overloads keep a
 * countdown under the OPEN_AD key, and isHwAd matches a stored day string against today.
 */
package com.elvitro.adlibrary;

import android.content.Context;

public class AdConstants {
    public static final String APP_NAME = "倒数日MyDays";


    /**
     * Left unassigned, so it starts at 0, as does AD_TYPE; the two compare equal until one is set,
     * which sends AdManager down its GDT-first branch.
     */
    public static int GDT_TYPE;//广点通类型
    public static int KS_TYPE = 2;//快手类型
    public static int CSJ_TYPE = 1;//穿山甲类型
    public static int AD_TYPE;//广告类型

    public static final boolean init = false;
    public static final boolean isKsCallBack = false;

    public static final boolean isHw = true;


    public static boolean isOpenAd = false;
    public static boolean isVip = false;

    public static boolean isGoogle;

    public static final String MEDIA_ID = "YOUR_GDT_APP_ID";
    public static final String KS_MEDIA_ID = "YOUR_KS_APP_ID";

    private static boolean skipByNoAd = false;
    public static final String OPEN_AD = "OPEN_AD_SWITCH2";
    public static final String OPEN_AD_API = "OPEN_AD";

    public static final String OPEN_AD_TYPE = "OPEN_AD_TYPE";
    public static final String ONE_START = "ONE_STARTV2";
    public static final String SHOW_TIME = "SHOW_TIME_DAYS";

    public static final String TAG_NAME = "TAG_NAME";
    public static final String ONE_LIST_SORT = "ONE_LIST_SORT";


    public static final String SPLASH_ID = "YOUR_GDT_SPLASH_ID";

    //广点通横幅广告
    public static final String[] BANNER_ID = {"YOUR_GDT_BANNER_ID"};

    //广点通原生模版id
    public static final String[] FEED_EXPRESS_ID = {
            "YOUR_GDT_FEED_EXPRESS_ID_1",
            "YOUR_GDT_FEED_EXPRESS_ID_2",
            "YOUR_GDT_FEED_EXPRESS_ID_3"
    };
    public static final String[] KS_FEED_EXPRESS_ID = {"YOUR_KS_FEED_EXPRESS_ID"};

    public static final String CSJ_SPLASH_ID = "YOUR_CSJ_SPLASH_ID";

    public static final String CSJ_SPLASH_HW_ID = "YOUR_CSJ_SPLASH_HW_ID";
    public static final String[] CSJ_FEED_EXPRESS_ID = {
            "YOUR_CSJ_FEED_EXPRESS_ID"
    };

    public static final String REWARD_VIDEO_ID = "YOUR_GDT_REWARD_VIDEO_ID";

    public static final String KS_REWARD_VIDEO_ID = "YOUR_KS_REWARD_VIDEO_ID";
    public static final String CSJ_REWARD_VIDEO_ID = "YOUR_CSJ_REWARD_VIDEO_ID";

    public static final String CSJ_MEDIA_ID = "YOUR_CSJ_APP_ID";


    public static final String DRAW_ID = "YOUR_GDT_DRAW_ID";

    public static final String CSJ_INTERSTITIAL_ID = "YOUR_CSJ_INTERSTITIAL_ID";
    public static final String CSJ_INTERSTITIAL_HW_ID = "YOUR_CSJ_INTERSTITIAL_HW_ID";
    public static final String KS_INTERSTITIAL_ID = "YOUR_KS_INTERSTITIAL_ID";
    public static final String KS_SPLASH_ID = "YOUR_KS_SPLASH_ID";

    public static final String FEED_NATIVE_ID = "YOUR_GDT_FEED_NATIVE_ID";

    public static final String INTERSTITIAL_ID = "YOUR_GDT_INTERSTITIAL_ID";

    public static final String FULLSCREEN_ID = "YOUR_GDT_FULLSCREEN_ID";

    public static final String LOCK_DEVICE_TIME = "lock_device_time";
    public static final String EXTRA_WEAC_SHARE = "extra_tqyt_weac_shared_preferences_file";


    /**
     * Falls back to 3 when nothing is stored under OPEN_AD.
     */
    public static int getOpenAd(Context context) {
        int TIME = 3;
        return SPUtils.getInt(context, OPEN_AD, TIME);
    }

    /**
     * Only isVip is kept, in skipByNoAd, which isOpen checks before any stored flag.
     */
    public static void applyAdCheck(boolean isVip, boolean isCsj) {

        skipByNoAd = isVip;
    }

    /**
     * Checks run in order: isGoogle forces true, a VIP skip forces false, a stored OPEN_AD_API
     * flag of true gives true, and otherwise the time elapsed since the SHOW_TIME stamp decides.
     * The shared isOpenAd field is overwritten with the stored flag.
     */
    public static boolean isOpen(Context context) {
        if (isGoogle) {
            return true;
        }
        if (skipByNoAd) {
            return false;
        }

        isOpenAd = SPUtils.getBoolean(context, OPEN_AD_API, false);
        if (isOpenAd) {
            return true;
        }

        String time = SPUtils.getString(context, SHOW_TIME, null);
        // The first call stamps the current time, so its own comparison sees no elapsed time and
        // returns false; ads stay off until the difference passes 2.
        if (time == null) {
            time = DateUtil.getCurrentDate(DateUtil.FORMAT_YMDHMS);
            SPUtils.putString(context, SHOW_TIME, time);
        }
        return isDifference(time);
    }


    /**
     * Same steps as isOpen but without the isGoogle and VIP checks, so it can return true for a
     * VIP user.
     */
    public static boolean isShowVipOpen(Context context) {
        isOpenAd = SPUtils.getBoolean(context, OPEN_AD_API, false);
        if (isOpenAd) {
            return true;
        }

        String time = SPUtils.getString(context, SHOW_TIME, null);
        if (time == null) {
            time = DateUtil.getCurrentDate(DateUtil.FORMAT_YMDHMS);
            SPUtils.putString(context, SHOW_TIME, time);
        }

        return isDifference(time);
    }


    /**
     * Needs the fourth entry of the array from DateUtil.getMinutesDifference, comparing now with
     * the given stamp, to exceed 2; a value of exactly 2 still gives false.
     */
    private static boolean isDifference(String time) {
        int[] index = DateUtil.getMinutesDifference(DateUtil.getCurrentDate(DateUtil.FORMAT_YMDHMS), time);
        LogUtil.e("Difference", index[3] + "  " + time);
        return index[3] > 2;
    }


    private static boolean isDifference() {
        int[] index = DateUtil.getMinutesDifference(DateUtil.getCurrentDate(DateUtil.FORMAT_YMDHMS), "2025-03-22 12:00:00");
        LogUtil.e("Difference", index[3] + "");
        return index[3] > 4;
    }


    /**
     * True only when the day string saved under OPEN_AD_TYPE equals today's date in FORMAT_YMD, so
     * a match lapses when the date changes.
     */
    public static boolean isHwAd(Context context) {

        LogUtil.e("Difference", DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
        String openAdType = SPUtils.getString(context, OPEN_AD_TYPE, "");
        if (openAdType.equals(DateUtil.getCurrentDate(DateUtil.FORMAT_YMD))) {
            return true;
        }
        return false;
    }

    /**
     * Decrements the stored countdown with no floor; with nothing stored it reads 3 and writes 2.
     * Exceptions are swallowed.
     */
    public static void saveOpenAd(Context context) {
        try {
            int open_ad = getOpenAd(context);
            SPUtils.putInt(context, OPEN_AD, open_ad - 1);
        } catch (Exception e) {

        }
    }

    public static void saveOpenAd(Context context, int open_ad) {
        try {
            SPUtils.putInt(context, OPEN_AD, open_ad);
        } catch (Exception e) {

        }
    }
}
