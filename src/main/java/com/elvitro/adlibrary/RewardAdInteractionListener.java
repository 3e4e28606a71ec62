package com.elvitro.adlibrary;

/**
 * 激励视频回调
 */
public interface RewardAdInteractionListener {
    /**
     * 奖励发放
     */
    void onRewardVerify();

    void onVideoError();

    void onAdClose();
}
