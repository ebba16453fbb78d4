/*
 * Loads a portrait splash ad through the vivo SDK and shows it in a container view of the game
 * activity. loadAd runs on the UI thread, destroys any earlier splash ad, rebuilds the params and
 * starts a new request with the shared listener. When the ad is ready, the listener logs its
 * price, stores the view, looks up the container and calls showAd. On skip or time-over it removes
 * the view, hides the container and clears adView.
 */
package com.wm.firefly.common.ads.vivo;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.wm.firefly.common.Constants;
import com.wm.firefly.dressup.chaya.doll.vivo.R;

import org.cocos2dx.javascript.AppActivity;

public class SplashActivity {
    private static final String TAG = "开屏广告";
    private static UnifiedVivoSplashAd splashAd;
    private static View adView;
    private static AdParams adParams;
    private static ViewGroup mContainerView;
    private static UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdReady(@NonNull View pView) {
            Log.d(TAG, "onAdReady");
            // splashAd is assigned in loadAd before its loadAd call, so it is set by the time this
            // ready callback reads its price.
            handlerBidding();
            adView = pView;
            // The container is looked up here, so showAd and the skip and time-over handlers all
            // rely on onAdReady having run first.
            mContainerView = AppActivity.mActivity.findViewById(R.id.container_splash_ad_view);

            showAd();//显示广告
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError pVivoAdError) {
            Log.d(TAG, "onAdFailed: " + pVivoAdError.getMsg());
            Toast.makeText(AppActivity.mActivity, TAG + pVivoAdError.getMsg(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }


        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");

            // Clearing adView after removal means a second dismissal callback, for example
            // time-over after skip, finds null and does nothing.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");

            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
        }
    };

    private boolean isForceMain = false;

    private static void handlerBidding() {
        Log.d(TAG, "handlerBidding:" + splashAd.getPrice());
    }

    //   初始化广告数据
    public static void initProtraitParams() {
        Log.d(TAG, "initProtraitParams");
        AdParams.Builder builder = new AdParams.Builder(Constants._VIVO_AD_SPLASH);
        builder.setFetchTimeout(3000);

        builder.setAppTitle(Constants._APP_TITLE);
        builder.setAppDesc(Constants._APP_DESC);
        // 竖屏开屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

//    加载开屏广告数据
    public static void loadAd() {
        AppActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "loadAd");
                // Destroys the previous splash ad before the reference is overwritten, so only the
                // newest request stays alive.
                if (splashAd != null) {
                    splashAd.destroy();
                }
                initProtraitParams();
                splashAd = new UnifiedVivoSplashAd(AppActivity.mActivity, unifiedVivoSplashAdListener, adParams);
                splashAd.loadAd();
            }
        });

    }

    //  展示广告
    protected static void showAd(){
        Log.d(TAG,"showAd");
        if (adView!=null){
            // The container is made visible and emptied before the new view is added, so any stale
            // child from an earlier load is removed and only one ad is shown.
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }
}
