// Stand-in for vivo's ad SDK: an interstitial ad, image or video, shown in a dialog.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd extends StandInAd {

    private final UnifiedVivoInterstitialAdListener listener;

    /**
     * adParams is ignored here; the real SDK requests the ad for this position id.
     */
    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        showVideo(activity, "Interstitial ad", 0xFFBF360C);
    }

    public void showVideoAd(Activity activity) {
        showVideo(activity, "Interstitial video ad", 0xFFBF360C);
    }

    @Override
    protected void onReady() {
        listener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onShow() {
        listener.onAdShow();
    }

    @Override
    protected void onClose() {
        videoCompleted();
        listener.onAdClose();
    }
}
