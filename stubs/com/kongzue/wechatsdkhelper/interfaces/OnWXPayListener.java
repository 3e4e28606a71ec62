// Stand-in for kongzue WeChatSDKHelper's payment listener (com.kongzue.wechatsdkhelper.interfaces.OnWXPayListener).
package com.kongzue.wechatsdkhelper.interfaces;

public interface OnWXPayListener {

    void onSuccess(String orderIdSdk);

    void onError(int errCode);

    void onCancel();
}
