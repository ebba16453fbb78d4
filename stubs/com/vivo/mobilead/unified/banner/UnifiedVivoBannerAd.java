// Stand-in for vivo's ad SDK: a banner ad.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends StandInAd {

    private final UnifiedVivoBannerAdListener listener;

    /**
     * adParams is ignored here; the real SDK requests the ad for this position id.
     */
    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onReady() {
        View banner = creative("Banner ad", 0xFF2E7D32);
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listener.onAdReady(banner);
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onShow() {
        listener.onAdShow();
    }
}
