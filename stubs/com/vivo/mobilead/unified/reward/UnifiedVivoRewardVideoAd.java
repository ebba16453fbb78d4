// Stand-in for vivo's ad SDK: a reward video ad, shown in a dialog; playing it to its end earns the
// reward, closing it earlier earns none.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd extends StandInAd {

    public static final long PLAY_MILLIS = 5000;

    private final UnifiedVivoRewardVideoAdListener listener;
    private final Runnable playedToEnd;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        super(activity);
        this.listener = listener;
        this.playedToEnd = () -> {
            listener.onRewardVerify();
            videoCompleted();
        };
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
        handler.postDelayed(playedToEnd, PLAY_MILLIS);
    }

    @Override
    protected void onClose() {
        handler.removeCallbacks(playedToEnd);
        listener.onAdClose();
    }
}
