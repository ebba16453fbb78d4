/*
 * Loads and plays vivo rewarded video ads and reports the outcome to the Cocos JavaScript side
 * through the JS bridge. loadAd builds fresh params and a new ad object on the UI thread. showAd
 * plays whichever ad object exists. The shared listener tracks whether the reward was verified: it
 * resets the flag when an ad becomes ready, sets it on onRewardVerify, and checks it on close
 * before calling the JS reward callback. Every close starts the next load, so an ad is preloaded
 * for the following showAd. Load failures and video errors both call the JS error listener.
 */
package com.wm.firefly.common.ads.vivo;

import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.wm.firefly.common.Constants;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoActivity {
    private static final String TAG = "激励视频广告";
    /**
     * Set to true when a load starts and cleared once the ad is ready.
     */
    private static boolean isLoadAndShow;
    //    vivo广告相关
    private static AdParams adParams;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    //    注册激励视频回调，获取激励信息
    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        //是否已通过激励验证
        private boolean rewardVerified = false;

        // 广告关闭时，此回调触发，已通过激励验证才通过JS调用发放奖励
        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose");
            // The reward callback only runs after onRewardVerify fired for this ad. If the user
            // closes early, the flag is still false from onAdReady and no reward is sent.
            if (rewardVerified) {
                // JavaScript is evaluated on the GL thread, where the Cocos engine runs, not on
                // the thread delivering the SDK callback.
                AppActivity.mActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.PlatformAndroid.callBackClass.rewardVideoCallBack();");
                    }
                });
            }
            // Reloads after every close, rewarded or not, so the next showAd has a newly loaded
            // ad.
            loadAd();
        }

        // 视频缓存成功，才能展示广告
        @Override
        public void onAdReady() {
            if (isLoadAndShow) {
                isLoadAndShow = false;
            }
            Log.e(TAG, "onAdReady");
            // The listener instance is shared by all loads, so the flag must be reset here or a
            // verification from the previous ad would grant a reward for this one.
            rewardVerified = false;
        }

        // 广告展示成功
        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        // 广告点击
        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        // 广告失败回调
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed: " + vivoAdError.toString());
            Toast.makeText(AppActivity.mActivity, "" + TAG + vivoAdError.getMsg(), Toast.LENGTH_LONG).show();
            // Tells the JS side the video failed so it can leave its waiting state; the same call
            // is made from onVideoError.
            AppActivity.mActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_Error();");
                }
            });
        }

        @Override
        public void onRewardVerify() {
            Log.e(TAG, "onRewardVerify");
            rewardVerified = true;
        }
    };

    //    视频状态监听
    private static MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoCached() {
            Log.e(TAG, "onVideoCached");
        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e(TAG, "onVideoError: " + vivoAdError.toString());
            Toast.makeText(AppActivity.mActivity, "" + TAG + vivoAdError.toString(), Toast.LENGTH_LONG).show();
            AppActivity.mActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_Error();");
                }
            });
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }
    };
    /**
     * Rebuilt before each load from the rewarded-video ad id; loadAd calls this, so callers need
     * not call it first.
     */
    public static void initAdParams() {
        adParams = new AdParams.Builder(Constants._VIVO_AD_RV).build();
        Log.e(TAG, "============================>>>         initAdParams  成功    =====");
    }

    //    加载广告视频
    public static void loadAd() {
        AppActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initAdParams();
                isLoadAndShow = true;
                // Replaces any earlier ad object; the shared static listener receives callbacks
                // for whichever ad was created.
                vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.mActivity, adParams,rewardVideoAdListener);
                // 可选的视频状态回调注册
                vivoRewardVideoAd.setMediaListener(mediaListener);
                vivoRewardVideoAd.loadAd();
            }
        });
    }

    //展示广告视频
    public static void showAd() {
        // Does nothing before the first loadAd has run on the UI thread. It does not check that
        // onAdReady has fired.
        if (null != vivoRewardVideoAd) {
            vivoRewardVideoAd.showAd(AppActivity.mActivity);
        }

    }

}
