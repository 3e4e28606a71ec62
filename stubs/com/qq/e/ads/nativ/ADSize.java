// Stand-in for the GDT (Tencent Guangdiantong) ad SDK: the asked size of a feed ad.
package com.qq.e.ads.nativ;

public class ADSize {

    public ADSize(int width, int height) {
    }
}
