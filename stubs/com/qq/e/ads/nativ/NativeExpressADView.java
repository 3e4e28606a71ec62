// Stand-in for the GDT (Tencent Guangdiantong) ad SDK: a feed ad view. None is ever created, as no ad
// is ever served.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NativeExpressADView extends FrameLayout {

    public interface AdData {
        int getAdPatternType();
    }

    NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract void render();

    public void destroy() {
    }
}
