/*
 * Loads and shows vivo video interstitial ads for the game activity, keeping one ad object in a
 * static field. initAdParams posts to the UI thread to build params from Constants._VIVO_AD_INT
 * and start the first load. showVideoAd shows whatever is currently loaded, and closing an ad
 * starts the next load, so an ad is usually waiting. Listener callbacks mostly log, and load
 * failures are also shown as a toast.
 */
package com.wm.firefly.common.ads.vivo;

import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.wm.firefly.common.Constants;

import org.cocos2dx.javascript.AppActivity;

public class InterstitialActivity {
    private static final String TAG = "插屏广告";

    private static AdParams imageAdParams;
    private static AdParams videoAdParams;
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;

    /**
     * Params and the first load are posted to the UI thread, so callers on other threads, such as
     * the SDK init callback, still reach loadVieoAd on that thread.
     */
    public static void initAdParams() {
        // 视频插屏
        AppActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initVieoAdParams();
            }
        });
    }

    // 视频插屏init
    protected static void initVieoAdParams() {
        videoAdParams = new AdParams.Builder(Constants._VIVO_AD_INT).build();
        loadVieoAd();
    }

    // 视频插屏加载
    public static void loadVieoAd() {
        // videoAdParams must already be built, so initVieoAdParams has to run before the first
        // call; each call makes a new ad object and overwrites the field.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.mActivity, videoAdParams, interstitialAdListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * 展示视频插屏广告
     */
    public static void showVideoAd() {
        // Until the posted init has run on the UI thread the field is null, and the call does
        // nothing.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(AppActivity.mActivity);
        }
    }

    // 图片插屏加载
    private static void loadImgAd() {
        // The image variant uses imageAdParams with loadAd instead of the video params with
        // loadVideoAd.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.mActivity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    /**
     * 展示图片插屏广告
     */
    private static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    // 广告加载回调
    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
        }

        /**
         * 广告展开的生命周期函数
         */
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.d(TAG, "onAdFailed: " + adError.toString());
            Toast.makeText(AppActivity.mActivity, TAG + adError.toString(), Toast.LENGTH_LONG).show();
        }

        /**
         * 广告点击的生命周期函数
         *
         */
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // Reloading on close prepares the next interstitial, so a later showVideoAd has an ad
            // to show.
            loadVieoAd();
        }
    };

    private void handlerBidding(int ecpmLevel) {
    }

    /**
     * Playback events are only logged; onVideoError starts no reload, unlike onAdClose.
     */
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoError(VivoAdError adError) {
            Log.d(TAG, "onVideoError: " + adError.toString());
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };
}
