// Stand-in for vivo's union (account) SDK. There is no account service here: a login is always
// answered as cancelled, never with an account.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {

    static final String TAG = "VivoUnionSDK";

    private static String appId;
    private static boolean passPrivacy;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        VivoUnionSDK.appId = appId;
        passPrivacy = configInfo.passPrivacy;
        Log.i(TAG, "initSdk " + appId + " passPrivacy=" + passPrivacy);
    }

    public static void onPrivacyAgreed(Context context) {
        passPrivacy = true;
        Log.i(TAG, "onPrivacyAgreed " + appId + " passPrivacy=" + passPrivacy);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        Log.i(TAG, "login: no account service, cancelled");
        if (accountCallback != null) {
            accountCallback.onVivoAccountLoginCancel();
        }
    }

    /** Asks the player to confirm; each button answers the callback. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
