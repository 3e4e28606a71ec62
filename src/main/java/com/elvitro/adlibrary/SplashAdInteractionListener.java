package com.elvitro.adlibrary;

/**
 * 开屏广告回调
 */
public interface SplashAdInteractionListener {
    /**
     * 广告是否正在下载/展示
     */
    void onDownloadStart(boolean isDownloading);

    /**
     * 启动界面完毕
     */
    void onStart();
}
