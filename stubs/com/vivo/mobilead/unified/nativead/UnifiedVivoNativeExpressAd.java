// Stand-in for vivo's ad SDK: a native express ad, whose view carries its own close button.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends StandInAd {

    private final UnifiedVivoNativeExpressAdListener listener;
    private VivoNativeExpressView adView;

    /**
     * adParams is ignored here; the real SDK fetches the ad for this position id.
     */
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onReady() {
        adView = creativeWithButton(new VivoNativeExpressView(activity), "Native ad", 0xFF6A1B9A,
                "Close", v -> listener.onAdClose(adView));
        listener.onAdReady(adView);
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onShow() {
        listener.onAdShow(adView);
    }
}
