// Stand-in for the CSJ (Pangle / bytedance openadsdk) ad SDK: what an ad request is for.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
