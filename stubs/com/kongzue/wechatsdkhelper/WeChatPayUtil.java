// Stand-in for kongzue WeChatSDKHelper's WeChatPayUtil (com.kongzue.wechatsdkhelper.WeChatPayUtil):
// billing stand-in. No payment service is reached, so every payment answers unpaid (cancelled).
package com.kongzue.wechatsdkhelper;

import android.content.Context;

import com.kongzue.wechatsdkhelper.interfaces.OnWXPayListener;

public class WeChatPayUtil {

    public static void payWithServerParams(Context context, String orderNo, String appId, String partnerId,
                                           String prepayId, String packageValue, String nonceStr,
                                           String timeStamp, String sign, OnWXPayListener listener) {
        listener.onCancel();
    }
}
