/*
 * Static front for analytics calls. init configures UMConfigure for an Application and channel,
 * and the other methods forward session, page, event and location reports to MobclickAgent. Each
 * call is skipped while isDebug is true; the field starts false and nothing here reassigns it, so
 * every call goes through.
 */
package com.elvitro.adlibrary;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟数据统计管理器
 *
 */
public class MobclickManager {

    /**
     * A single switch for every method here; while it is true, no call reaches the SDK.
     */
    private static boolean isDebug = false;


    public static void init(Application application, String channel){
        if(!isDebug) {
            UMConfigure.init(application, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            UMConfigure.setProcessEvent(true);
        }
    }

    public static void onResume(Context context){

        if(!isDebug) {
            MobclickAgent.onResume(context);
        }
    }


    public static void onPause(Context context){

        if(!isDebug) {
            MobclickAgent.onPause(context);
        }
    }


    public static void onEvent(Context mContext, String eventId){

        if(!isDebug) {
            MobclickAgent.onEvent(mContext,eventId);
        }
    }


    public static void onPageEnd(String pageName){
        if(!isDebug) {
            MobclickAgent.onPageEnd(pageName);
        }
    }


    public static void onPageStart(String pageName){
        if(!isDebug) {
            MobclickAgent.onPageStart(pageName);
        }
    }

    public static void setLocation(double latitude, double longitude){
        if(!isDebug) {
            MobclickAgent.setLocation(latitude,longitude);
        }
    }

}
