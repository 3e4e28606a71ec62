package com.elvitro.userlibrary.http;

/**
 * 网络请求回调
 */
public interface HttpRequestListener {
    void onSuccess(Object object);

    void onError(String errMessage);
}
