/*
 * Shows a native express ad as an interstitial overlay on top of the game activity, using the vivo
 * SDK. loadAd switches to the UI thread, resets the container and close mask to hidden, destroys
 * any previous ad view, then builds the ad with the shared static expressListener. When the SDK
 * reports the ad is ready, the listener stores the view and routes to handlerBidding if a positive
 * price is reported, otherwise to showAd, which places the view in the container and reveals
 * container and mask. onAdClose hides both again. Every field is static and shared between the
 * methods and listener, so container must be looked up by initAdParams before any callback touches
 * it.
 */
package com.wm.firefly.common.ads.vivo;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.wm.firefly.common.Constants;
import com.wm.firefly.dressup.chaya.doll.vivo.R;

import org.cocos2dx.javascript.AppActivity;

public class Native_Interstitial_Activity {
    private static final String TAG = "原生插屏广告";
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static VivoNativeExpressView nativeExpressView;
    private static FrameLayout container;
    /**
     * Looks up the container and close mask again on every load and hides both, so the overlay
     * stays invisible until showAd reveals it. The mask gets a click listener that only logs,
     * which makes it clickable so touches landing on it are handled by it.
     */
    protected static void initAdParams() {
        container = AppActivity.mActivity.findViewById(R.id.activity_native_interstitial);
        container.setVisibility(View.GONE);
        AppActivity.mActivity.findViewById(R.id.close_mask_Interstitial).setVisibility(View.GONE);
        AppActivity.mActivity.findViewById(R.id.close_mask_Interstitial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG,"被点击");
            }
        });
    }

    public static void loadAd() {
        // View lookups, view removal and ad creation all touch the view hierarchy, so the whole
        // load runs on the UI thread whatever thread the caller is on.
        AppActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initAdParams();
                //移除上一个广告(非必须)
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                    AppActivity.mActivity.findViewById(R.id.close_mask_Interstitial).setVisibility(View.GONE);
                }

                AdParams.Builder builder = new AdParams.Builder(Constants._VIVO_AD_NATIVE);
                builder.setVideoPolicy(1);
                // Each load creates a new ad object, but callbacks always go to the same static
                // listener, which writes into the same static fields.
                nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.mActivity, builder.build(), expressListener);
                nativeExpressAd.loadAd();
            }
        });
    }

    /**
     * Converts text to an int, catching any exception and returning 0, so "12" gives 12 while
     * "abc" or null give 0.
     */
    private int parseInt(String ss) {
        int p = 0;
        try {
            p = Integer.parseInt(ss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }


    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            nativeExpressView = adView;
            // 判断是否存在竞胜价格
            if (nativeExpressView != null && nativeExpressView.getPrice() > 0) {
                handlerBidding();
            } else {
                showAd();
            }
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            // Detaching the closed view and hiding both overlays restores the screen.
            // nativeExpressView keeps its reference until the next loadAd destroys it.
            container.removeAllViews();
            container.setVisibility(View.GONE);
            AppActivity.mActivity.findViewById(R.id.close_mask_Interstitial).setVisibility(View.GONE);
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed................");
            Toast.makeText(AppActivity.mActivity, "" + TAG + error.toString(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView ) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
        }
    };



    /**
     * 视频状态监听
     */
    private static MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
            Toast.makeText(AppActivity.mActivity, "" + TAG + vivoAdError.toString(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }

    };



    /**
     * The null check makes this a no-op before any ad is ready. The media listener is attached
     * before the view goes on screen so video events from the start are received. Clearing the
     * container first keeps at most one ad in it, and WRAP_CONTENT leaves the ad at its own size
     * inside the FrameLayout.
     */
    protected static void showAd() {
        if (null != nativeExpressView) {
            nativeExpressView.setMediaListener(mediaListener);
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.setVisibility(View.VISIBLE);
            AppActivity.mActivity.findViewById(R.id.close_mask_Interstitial).setVisibility(View.VISIBLE);
        }
    }



    private static void handlerBidding() {
    }



}
