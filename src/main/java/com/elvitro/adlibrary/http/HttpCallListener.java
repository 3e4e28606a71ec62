package com.elvitro.adlibrary.http;

/**
 * POST 请求回调；onCallBack 在返回 510（还有未回复的商家）时调用
 */
public interface HttpCallListener {
    void onSuccess(Object object);

    void onError(String errMessage);

    void onCallBack(String message);
}
