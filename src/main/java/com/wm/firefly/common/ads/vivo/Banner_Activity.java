/*
 * Loads a vivo banner ad on the UI thread and puts its view into the fl_container layout of the
 * game activity. loadAd destroys any earlier banner, rebuilds the request params and starts a new
 * load. The listener's onAdReady stores the view and calls showAd, and hideBanner takes it out
 * again. The state lives in static fields shared by these methods, so the class holds one banner
 * at a time.
 */
package com.wm.firefly.common.ads.vivo;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.wm.firefly.common.Constants;
import com.wm.firefly.dressup.chaya.doll.vivo.R;

import org.cocos2dx.javascript.AppActivity;

public class Banner_Activity {

    private static final String TAG = "banner广告";
    private static RelativeLayout flContainer;
    private static AdParams adParams;
    private static UnifiedVivoBannerAd vivoBannerAd;
    private static View adView;

    /**
     * Passed to setRefreshIntervalSeconds, so the value 30 asks the SDK to refresh the banner
     * every 30 seconds; a change takes effect on the next loadAd, which rebuilds the params.
     */
    public static int periodTimer = 30; // 更新时间间隔 单位：S

    protected static void initAdParams() {
        // 创建广告请求参数AdParams
        AdParams.Builder adParamsBuilder = new AdParams.Builder(Constants._VIVO_AD_BANNER);

        //设置自刷新间隔，单位：s
        adParamsBuilder.setRefreshIntervalSeconds(periodTimer);

        adParams = adParamsBuilder.build();
    }

    public  static void loadAd() {
        AppActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The previous banner object is destroyed before the field is overwritten by the
                // new one.
                if (vivoBannerAd != null) {
                    vivoBannerAd.destroy();
                }
                // 设置广告请求参数
                initAdParams();

                // banner 广告参数构造
                vivoBannerAd = new UnifiedVivoBannerAd(AppActivity.mActivity, adParams, bannerAdListener);

                //加载广告
                vivoBannerAd.loadAd();
            }
        });
    }

    /**
     * 广告监听类
     */
    private static UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");

            // 设置广告视图
            adView = view;

            // showAd uses this container, so it may only run after an onAdReady has set
            // flContainer.
            flContainer = AppActivity.mActivity.findViewById(R.id.fl_container);

            // 显示广告
            showAd();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError adError) {
            Log.d(TAG, "onAdFailed: " + adError.getMsg());
            // Failures are also shown to the user as a long toast that starts with the tag text.
            Toast.makeText(AppActivity.mActivity, TAG + adError.getMsg(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }

    };
    /**
     * 展示广告
     */
    protected static void showAd() {
        // Clearing the container first makes a refreshed view replace the old one instead of
        // stacking beneath it.
        flContainer.removeAllViews();
        if (adView != null) {
            flContainer.addView(adView);
            flContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏广告
     */
    public static void hideBanner() {
        AppActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Guarded by adView, so a second hide, or a hide before any ad has arrived, does
                // nothing.
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                    flContainer.removeView(adView);
                    flContainer.setVisibility(View.GONE);
                    adView = null;
                }
            }
        });
    }
}
