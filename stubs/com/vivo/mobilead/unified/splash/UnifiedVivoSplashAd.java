// Stand-in for vivo's ad SDK: a splash ad, over after a few seconds or when skipped.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Hands the listener a view with a Skip button; once shown, reports time over five seconds later
 * unless Skip cancels that first.
 */
public class UnifiedVivoSplashAd extends StandInAd {

    public static final long SHOW_MILLIS = 5000;

    private final UnifiedVivoSplashAdListener listener;
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        super(activity);
        this.listener = listener;
        this.timeOver = listener::onAdTimeOver;
    }

    /** No bidding here. */
    public int getPrice() {
        return 0;
    }

    @Override
    protected void onReady() {
        listener.onAdReady(creativeWithButton(new FrameLayout(activity), "Splash ad", 0xFF1565C0,
                "Skip", v -> {
                    handler.removeCallbacks(timeOver);
                    listener.onAdSkip();
                }));
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onShow() {
        listener.onAdShow();
        handler.postDelayed(timeOver, SHOW_MILLIS);
    }
}
