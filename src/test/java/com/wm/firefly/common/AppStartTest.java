/*
 * Checks what the app does from launch through privacy consent, account login and quit. It reads
 * Robolectric's log capture by tag to see which union SDK and ad SDK steps ran. Without stored
 * consent, the union SDK is initialised with passPrivacy=false and the ad SDK never reports
 * success. With stored consent, a splash ad shows at start and goes away when its time runs out.
 * Agreeing to privacy is expected to tell the union SDK, store the consent, log in, and start the
 * ads, in that order.
 */
package com.wm.firefly.common;

import static android.content.Context.MODE_PRIVATE;
import static com.wm.firefly.common.AppStarter.idle;
import static com.wm.firefly.common.AppStarter.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.wm.firefly.dressup.chaya.doll.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Start, privacy consent, account login and quit. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startWithoutConsentInitsUnionSdkOnlyAndShowsNoAd() {
        AppActivity activity = AppStarter.start(false);

        // Robolectric creates the manifest's Application before the activity, so it must be
        // GlobalApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        // AppActivity.onCreate stores the created activity in the static mActivity.
        assertSame(activity, AppActivity.mActivity);
        assertTrue(activity.findViewById(R.id.fl_container) instanceof RelativeLayout);
        assertTrue(activity.findViewById(R.id.activity_native_interstitial) instanceof FrameLayout);
        // The ad_views layout is laid over the game, and its close mask starts hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.close_mask_Interstitial).getVisibility());
        ViewGroup splash = activity.findViewById(R.id.container_splash_ad_view);
        assertEquals(0, splash.getChildCount());
        // The union SDK logs exactly one line, its init without consent, and nothing else.
        assertEquals(List.of("initSdk YOUR_VIVO_APP_ID passPrivacy=false"), logs("VivoUnionSDK"));
        // No SDKInit line appears: the ad SDK's success callback never ran without consent.
        assertEquals(List.of(), logs("SDKInit"));
    }

    @Test
    public void startWithStoredConsentShowsSplashUntilTimeOver() {
        AppActivity activity = AppStarter.start(true);

        assertTrue(logs("VivoUnionSDK").contains("initSdk YOUR_VIVO_APP_ID passPrivacy=true"));
        ViewGroup splash = activity.findViewById(R.id.container_splash_ad_view);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1, splash.getChildCount());

        // Five seconds on the main looper's clock cover the splash's timeout, after which the
        // container is hidden and emptied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void agreePrivacyTellsUnionSdkStoresConsentAndStartsAds() {
        AppActivity activity = AppStarter.start(false);

        MNativeSDK.agreePrivacy();
        idle();

        // The order matters: init without consent, then the consent, then a login attempt that is
        // logged as cancelled because there is no account service.
        assertEquals(List.of("initSdk YOUR_VIVO_APP_ID passPrivacy=false",
                "onPrivacyAgreed YOUR_VIVO_APP_ID passPrivacy=true",
                "login: no account service, cancelled"), logs("VivoUnionSDK"));
        Application app = RuntimeEnvironment.getApplication();
        // The default is false, so this passes only if agreePrivacy stored true under
        // "agree_policy" in the "SP" preferences.
        assertTrue(app.getSharedPreferences("SP", MODE_PRIVATE).getBoolean("agree_policy", false));
        // The ad SDK's success callback is logged exactly once under SDKInit.
        assertEquals(List.of("suceess"), logs("SDKInit"));
        // The splash container now holds one ad, so ads started once consent was given.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container_splash_ad_view)).getChildCount());
    }

    @Test
    public void loginAsksTheUnionSdk() {
        AppStarter.start(false);

        MNativeSDK.initRegisterCallback();
        MNativeSDK.login();

        assertTrue(logs("VivoUnionSDK").contains("login: no account service, cancelled"));
    }

    @Test
    public void exitShowsTheUnionSdkConfirmation() {
        AppStarter.start(false);

        MNativeSDK.exit();

        // Only that the union SDK's quit confirmation dialog is showing is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
