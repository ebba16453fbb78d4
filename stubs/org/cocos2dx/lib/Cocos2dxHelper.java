// Stand-in for the Cocos2d-x engine's helper: no engine, no GL thread here.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    /** With no GL thread, the runnable runs at once on the caller's thread. */
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
