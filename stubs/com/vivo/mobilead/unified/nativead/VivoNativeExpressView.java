// Stand-in for vivo's ad SDK: the view of a native express ad.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {

    private MediaListener mediaListener;

    VivoNativeExpressView(Context context) {
        super(context);
    }

    /** No bidding here. */
    public int getPrice() {
        return 0;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        removeAllViews();
    }
}
