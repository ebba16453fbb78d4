// Stand-in for vivo's ad SDK: its start. No network here.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    /** The application that init succeeded for. */
    private Context initialised;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread after it returns, as a networked SDK does. */
    public void init(Context context, VAdConfig config, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.getMediaId())) {
                callback.failed(new VivoAdError(VivoAdError.INVALID_MEDIA_ID, "media id is empty"));
                return;
            }
            initialised = context.getApplicationContext();
            callback.suceess();
        });
    }

    public boolean isInitialised(Context context) {
        return initialised == context.getApplicationContext();
    }
}
