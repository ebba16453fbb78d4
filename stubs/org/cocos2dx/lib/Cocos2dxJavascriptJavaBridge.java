// Stand-in for the Cocos2d-x engine's JS bridge: there is no JS engine here.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /** Writes each script that Java hands to the JS to the log, under one tag. */
    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
