// Stand-in for the GDT (Tencent Guangdiantong) ad SDK: privacy switches; the stand-in reads nothing.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }
}
