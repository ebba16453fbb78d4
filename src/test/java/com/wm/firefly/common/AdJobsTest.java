package com.wm.firefly.common;

import static com.wm.firefly.common.AppStarter.click;
import static com.wm.firefly.common.AppStarter.idle;
import static com.wm.firefly.common.AppStarter.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.wm.firefly.common.ads.vivo.Banner_Activity;
import com.wm.firefly.common.ads.vivo.Native_Interstitial_Activity;
import com.wm.firefly.common.ads.vivo.RewardVideoActivity;
import com.wm.firefly.dressup.chaya.doll.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The ads, as the JS asks for them. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /** Closes the dialog that the latest video ad shows, and returns it. */
    private static AlertDialog closeShownVideo() {
        // The cast holds because StandInAd.showVideo builds an AlertDialog, and getLatestDialog
        // returns the most recently shown dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    @Test
    public void openAdLoadsANewSplashThatSkipRemoves() {
        AppActivity activity = AppStarter.start(true);
        ViewGroup splash = activity.findViewById(R.id.container_splash_ad_view);
        // Keeps the splash that start showed (consent is stored), so the check below can tell that
        // the open ad put in a new view.
        View startSplash = splash.getChildAt(0);

        AdManager.showOpenAd("home");
        idle();
        // Exactly one child: the new splash replaced the one from start rather than being added
        // beside it.
        assertEquals(1, splash.getChildCount());
        assertNotSame(startSplash, splash.getChildAt(0));

        // click finds the first view under the container whose text matches "Skip", clicks it, and
        // idles.
        click(splash, "Skip");
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void interstitialShowsAndTheNextLoadsOnClose() {
        AppStarter.start(true);

        AdManager.showInterstitialAd();
        AlertDialog first = closeShownVideo();

        AdManager.showInterstitialAd();
        // showVideo does nothing for an ad that is not ready. A different dialog here therefore
        // means an ad was loaded again after the first one closed.
        assertNotSame(first, closeShownVideo());
    }

    @Test
    public void rewardVideoRewardsTheJsOnlyWhenWatchedToItsEndAndTheNextLoads() {
        AppStarter.start(true);

        AdManager.showVideo("shop");
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoRewardVideoAd.PLAY_MILLIS));
        AlertDialog first = closeShownVideo();
        // js() reads the bridge's log tag. Exactly one script must appear, and it must be the
        // reward callback.
        assertEquals(List.of("cc.PlatformAndroid.callBackClass.rewardVideoCallBack();"), js());

        AdManager.showVideo("shop");
        // This second video is closed without waiting PLAY_MILLIS, so it earns no reward.
        assertNotSame(first, closeShownVideo());
        // Still one script: the early close produced no second reward callback.
        assertEquals(1, js().size());
    }

    @Test
    public void adAskedForBeforeTheSdkIsInitialisedTellsTheJsAndToasts() {
        // Without stored consent the ad SDK is not initialised, so StandInAd.loadAd answers
        // through onFailed.
        AppStarter.start(false);

        RewardVideoActivity.loadAd();
        idle();

        assertEquals(List.of("FMJava.listener_Video_Error();"), js());
        // Only the start of the toast's text is checked, not the whole message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("激励视频广告"));
    }

    @Test
    public void bannerShowsInItsContainerAndHides() {
        AppActivity activity = AppStarter.start(true);
        ViewGroup container = activity.findViewById(R.id.fl_container);

        Banner_Activity.loadAd();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        // The banner view is the container's only child.
        assertEquals(1, container.getChildCount());

        Banner_Activity.hideBanner();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeInterstitialShowsWithMaskAndItsCloseHidesBoth() {
        AppActivity activity = AppStarter.start(true);
        ViewGroup container = activity.findViewById(R.id.activity_native_interstitial);
        View mask = activity.findViewById(R.id.close_mask_Interstitial);

        Native_Interstitial_Activity.loadAd();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, mask.getVisibility());

        // "Close" is the button that creativeWithButton laid over the native ad. Its listener
        // reports onAdClose with the ad's view.
        click(container, "Close");
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
