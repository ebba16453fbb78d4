package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;

import com.wm.firefly.dressup.chaya.doll.vivo.R;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: the game's view, with the ad holders' views laid over it.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * The running activity; the ad holders and MNativeSDK read it.
     */
    public static AppActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        addContentView(getLayoutInflater().inflate(R.layout.ad_views, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
