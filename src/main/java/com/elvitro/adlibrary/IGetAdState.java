package com.elvitro.adlibrary;

/**
 * 广告加载失败回调，用于切换到另一个广告平台
 */
public interface IGetAdState {
    void onError(String errorMsg);
}
