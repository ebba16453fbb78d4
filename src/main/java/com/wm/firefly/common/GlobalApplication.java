/*
 * Application subclass that starts the vivo union SDK when the process starts, and also starts the
 * vivo ad SDK once the user has agreed to the privacy policy. Consent is a boolean kept in the
 * "SP" shared preferences. MNativeSDK.agreePrivacy writes that flag and then calls initVivoAdSDK,
 * so the ad SDK starts either at launch or at the moment of consent. When the ad SDK reports
 * success, AdManager.init loads the first ads. Other classes reach the app through the static
 * mApplication.
 */
package com.wm.firefly.common;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * 作为全局的Application用于存储全局数据
 */
public class GlobalApplication extends Application {

    /**
     * Set at the start of onCreate; MNativeSDK uses it as its Context and casts it back to
     * GlobalApplication to reach the consent and ad-init methods.
     */
    public static Application mApplication;

    // vivo 应用id
    static final String _VIVO_APPID = "YOUR_VIVO_APP_ID";

    private static final String TAG = "GlobalApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before isAgreedPrivacy runs, because that method reads preferences
        // through this static field rather than through this.
        mApplication = this;

        VivoConfigInfo configInfo = new VivoConfigInfo();
        //如果未获取用户隐私协议授权，请传false
        boolean isPassPrivacy = isAgreedPrivacy(); //在判断用户是否同意隐私之后和调用初始化方法之前

        //为了保护用户隐私信息，未获取隐私前先将隐私信息屏蔽，
        // passPrivacy值同建议在初始化接口参数内传入，否则在调用个推、广告SDK等第三方SDK之前调用
        configInfo.setPassPrivacy(isPassPrivacy);

        // The union SDK is initialized on every launch; the passPrivacy flag in configInfo tells
        // it whether consent exists yet.
        VivoUnionSDK.initSdk(this, _VIVO_APPID, false, configInfo);

        // Without consent the ad SDK stays off until MNativeSDK.agreePrivacy calls initVivoAdSDK.
        if (isPassPrivacy) {
            initVivoAdSDK();
        }
    }

    /**
     * Returns false when the key has never been written, so a fresh install starts without
     * consent.
     */
    public boolean isAgreedPrivacy(){
        SharedPreferences prefs = mApplication.getSharedPreferences("SP", MODE_PRIVATE);
        return prefs.getBoolean("agree_policy", false);
    }

    /**
     * Only ever writes true; nothing in this class clears consent.
     */
    public void setAgreePrivacy(){
        SharedPreferences prefs = mApplication.getSharedPreferences("SP", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("agree_policy", true);

        // commit writes synchronously, so the flag is on disk before agreePrivacy goes on to call
        // initVivoAdSDK.
        editor.commit();
    }

    /**
     * Builds a VAdConfig holding the media id and a controller that answers true to every
     * permission query and null for IMEI and location, then hands it to VivoAdManager with a
     * result callback.
     */
    public void initVivoAdSDK(){
        /**
         * 创建广告初始化参数
         */
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(Constants._VIVO_MEDIA_ID)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                })
                .build();
        /**
         * 广告SDK初始化
         * @param context Activity/Application上下文
         * @param adParam 全局广告参数，adParam
         * @param callback 初始化回调，见InitCallback
         */
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {

            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
                /**
                 * 初始化成功后，请在广告回调或其他合适时机再进行广告创建和广告请求。
                 */
                AdManager.init();
            }

            @Override
            public void failed(@NonNull VivoAdError adError) {
                // On failure AdManager.init does not run, so no ads are loaded unless
                // initVivoAdSDK is called again.
                Log.e("SDKInit", "failed: " + adError.toString());
            }
        });
    }
}
