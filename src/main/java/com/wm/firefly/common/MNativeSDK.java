/*
 * Static bridge between the Cocos2d-x JavaScript game and Android. JS calls these methods, and
 * results go back by evaluating script strings on the GL thread. The methods report device info,
 * open URLs, share images and save them to the gallery, and drive the vivo union SDK's privacy
 * consent, account callback, login and exit dialog. Context comes from
 * GlobalApplication.mApplication, while SDK calls that need an activity use AppActivity.mActivity,
 * so both must be set before these methods run.
 */
package com.wm.firefly.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.core.os.LocaleListCompat;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.File;
import java.util.Locale;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MNativeSDK {
    static final String TAG = "MNativeSDK";

    /**
     * The script is queued to the GL thread, where the JS engine runs, so this method returns
     * before the script executes.
     */
    public static void ccCallBack(String script){

        Cocos2dxHelper.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }});
    }

    /**
     * 获取系统配置信息发给js
     */
    public static void devInfo() {

        // Takes the first entry of the default locale list, for example zh_CN, and sends its
        // language and country as separate values.
        Locale locale = LocaleListCompat.getDefault().get(0);
        String language = locale.getLanguage();
        if (language == null) {
            language = "en";
        } else if ("zh" == language) {
            language = "zh-Hans";
        }
        String country = locale.getCountry();

        // These values are final so the Runnable below can read them later on the GL thread.
        final String device     = android.os.Build.DEVICE;
        final String version = android.os.Build.VERSION.RELEASE;
        final String model = android.os.Build.BRAND + ' ' + android.os.Build.MODEL;
        final String lang = language;

        Cocos2dxHelper.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                String packageName = GlobalApplication.mApplication.getPackageName();
                // Produces a call such as cc.m_native_sdk.deviceInfo('device','13','brand
                // model','zh-Hans','CN','package'), with each value placed between single quotes.
                Cocos2dxJavascriptJavaBridge.evalString("cc.m_native_sdk.deviceInfo('" + device + "','" + version + "','" + model + "','" + lang + "','" + country + "','" + packageName + "')");
            }});
    }

    /**
     * 打开官方网页
     */
    public static void openWebsite(String url) {
        // NEW_TASK is required because the activity is started from the application context.
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GlobalApplication.mApplication.startActivity(it);
    }

    /**
     * 退出游戏
     */
    public static void exitApp() {
        // Ends the process at once with status 0, without finishing any activities.
        System.exit(0);
    }

    /**
     * 分享图片
     */
    public static void share(String msg, String imagePath) {
        Log.i(TAG, "######6 imagePath=" + imagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        String packName = GlobalApplication.mApplication.getPackageName();
        Log.i(TAG, "### packageName: " + packName);
        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority must cover the directory of imagePath; getUriForFile throws otherwise, and
        // that happens before the try block.
        Uri uri = FileProvider
                .getUriForFile(AppActivity.mActivity.getApplicationContext(), packName + ".provider", new File(imagePath));
        Log.i(TAG, "uri:" + uri.getPath());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/png");
        try {
            // The chooser is a new intent that wraps the share intent, so the grant and NEW_TASK
            // flags are set again on the chooser before it is started.
            shareIntent = Intent.createChooser(shareIntent, msg);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            GlobalApplication.mApplication.startActivity(shareIntent);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the union SDK is told about consent first, then the account callback is
     * registered before login, and the ad SDK starts only after the flag is stored. On later
     * launches onCreate finds the flag and starts the ad SDK itself.
     */
    public static void agreePrivacy(){
        // 已获取用户隐私协议授权，需要调用方在判断用户是否同意隐私之后和调用初始化方法之前调用此接口
        VivoUnionSDK.onPrivacyAgreed(GlobalApplication.mApplication);
        initRegisterCallback();
        login();

        ((GlobalApplication) GlobalApplication.mApplication).setAgreePrivacy();
        ((GlobalApplication) GlobalApplication.mApplication).initVivoAdSDK();
    }

    public static void exit() {
        // Opens the union SDK's exit confirmation on the game activity.
        VivoUnionSDK.exit(AppActivity.mActivity, new VivoExitCallback(){
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
            }
        });
    }

    public static void initRegisterCallback(){
        // Must be registered before login so account events have a listener; agreePrivacy keeps
        // that order.
        VivoUnionSDK.registerAccountCallback(AppActivity.mActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String authToken, String nickName){
            }

            @Override
            public void onVivoAccountLogout(int hashCode) {
            }

            @Override
            public void onVivoAccountLoginCancel() {
            }
        });
    }

    // 登录游戏平台
    public static void login(){
        // Passes the game activity to the union SDK's login, so AppActivity.mActivity must already
        // be set.
        VivoUnionSDK.login(AppActivity.mActivity);
    }


    /**
     * 保存图片
     * @param filePath
     */
    public static void saveScreenCaptureToPhotosAlbum(String filePath) {
        try {
            Log.i("saveimg-filePath:", filePath);
            // decodeFile returns null for a missing or undecodable file, and the method then
            // returns without saving anything.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) return;
            Context context = GlobalApplication.mApplication;
            ContentResolver contentResolver = context.getContentResolver();
            // insertImage adds a copy of the bitmap to the system image store, with null title and
            // description.
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/"))); //发广播通知相册更新
            Log.i("saveimg", "ok");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void screenshot2PhotosAlbum(String base64Data) {
        try {
            Log.i("saveimg", base64Data);
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // logs; bytes that are not an image give a null bitmap and an early return.
            byte[] imgBytes =  Base64.decode(base64Data, Base64.DEFAULT);

            Bitmap bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
            if (bitmap == null) return;
            Context context = GlobalApplication.mApplication;
            ContentResolver contentResolver = context.getContentResolver();
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/"))); //发广播通知相册更新

            Log.i("saveimg", "ok");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
