/*
 * Static entry point that the rest of the app calls to trigger vivo ads. Each call is forwarded to
 * the splash, interstitial or reward-video helper class, then a block of dashed log lines naming
 * the call is written. init must run before the show methods because it sets up and starts loading
 * the interstitial and reward ads; GlobalApplication calls it from the ad SDK's success callback.
 */
package com.wm.firefly.common;

import android.util.Log;

import com.wm.firefly.common.ads.vivo.InterstitialActivity;
import com.wm.firefly.common.ads.vivo.RewardVideoActivity;
import com.wm.firefly.common.ads.vivo.SplashActivity;

public class AdManager {
    private static final String TAG = "AdManager";

    /**
     * The splash load starts at once, and InterstitialActivity.initAdParams posts its own setup
     * and first video load to the UI thread, so these calls return before that load begins.
     */
    public static void init(){
        SplashActivity.loadAd();
        InterstitialActivity.initAdParams();
        RewardVideoActivity.initAdParams();
        RewardVideoActivity.loadAd();
    }

    public void entryAdScenario(String scene) {
    }

    /**
     * Requests a splash ad through SplashActivity.loadAd; the log lines that follow only mark the
     * call in logcat.
     */
    public static void showOpenAd(String scene) {
        SplashActivity.loadAd();

        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "------------------  showOpenAd  --------------------");
        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "-----------------------------------------");
    }

    /**
     * InterstitialActivity.showVideoAd shows nothing while it holds no ad object, but these log
     * lines still print.
     */
    public static void showInterstitialAd() {
        InterstitialActivity.showVideoAd();

        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "------------------  showInterstitialAd  --------------------");
        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "-----------------------------------------");
    }

    /**
     * Whether a reward video is ready to play is decided inside RewardVideoActivity.showAd, not
     * here.
     */
    public static void showVideo(String scene) {

        RewardVideoActivity.showAd();

        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "------------------  showVideo  --------------------");
        Log.i(TAG, "-----------------------------------------");
        Log.i(TAG, "-----------------------------------------");
    }
}
