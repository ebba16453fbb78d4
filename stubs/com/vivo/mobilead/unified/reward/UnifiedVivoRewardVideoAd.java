// Stand-in for vivo's ad SDK: a reward video ad, shown in a dialog; closing it earns the reward.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd extends StandInAd {

    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    public void showAd(Activity activity) {
        showVideo(activity, "Reward video ad", 0xFFC62828);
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
        listener.onRewardVerify();
        videoCompleted();
        listener.onAdClose();
    }
}
