package com.wm.firefly.common;

import static android.content.Context.MODE_PRIVATE;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the app as Android does: the manifest's Application (made by Robolectric), then the
 * launcher activity.
 */
final class AppStarter {

    /**
     * With consentStored, the consent is stored and the Application started again first, as the
     * start that follows an earlier agreement.
     */
    static AppActivity start(boolean consentStored) {
        GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
        if (consentStored) {
            app.getSharedPreferences("SP", MODE_PRIVATE).edit().putBoolean("agree_policy", true).commit();
            app.onCreate();
        }
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The scripts that Java handed to the JS. */
    static List<String> js() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }
}
