// Stand-in for the GDT (Tencent Guangdiantong) ad SDK: the error its load callbacks report.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** What every load of this stand-in reports: ad services are not part of this build. */
    public static AdError noAd() {
        return new AdError(-1, "无广告");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
