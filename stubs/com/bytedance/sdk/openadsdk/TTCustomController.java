// Stand-in for the CSJ (Pangle / bytedance openadsdk) ad SDK: the app's answers to what the SDK may
// read. The stand-in reads nothing.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public boolean alist() {
        return true;
    }
}
