// Stand-in for the Cocos2d-x engine's activity: no engine, no GL view, no GL thread here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Where the engine's GL view would render the game.
        TextView gameView = new TextView(this);
        gameView.setText("Cocos2d-x game view (stand-in)");
        gameView.setGravity(Gravity.CENTER);
        gameView.setTextColor(Color.WHITE);
        gameView.setBackgroundColor(Color.DKGRAY);
        setContentView(gameView);
    }

    /** With no GL thread, the runnable runs at once on the caller's thread. */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
