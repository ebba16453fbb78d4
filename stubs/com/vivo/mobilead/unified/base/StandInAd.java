// Stand-in for vivo's ad SDK: what its ad kinds share. No network and no art here: once the SDK is
// initialised an ad is ready as soon as it is asked for, and its creative is one solid-coloured
// view with a word naming the ad kind.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public abstract class StandInAd {

    protected final Activity activity;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected MediaListener mediaListener;
    private boolean ready;

    protected StandInAd(Activity activity) {
        this.activity = activity;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        ready = false;
    }

    /** Answers on the main thread after it returns, as a networked SDK does. */
    public void loadAd() {
        handler.post(() -> {
            if (!VivoAdManager.getInstance().isInitialised(activity)) {
                onFailed(new VivoAdError(VivoAdError.NOT_INITIALISED, "ad SDK not initialised"));
                return;
            }
            ready = true;
            onReady();
            if (mediaListener != null) {
                mediaListener.onVideoCached();
            }
        });
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);

    /** Called when the creative is on screen. */
    protected abstract void onShow();

    /** Called when a video ad's dialog is closed. */
    protected void onClose() {
    }

    protected TextView creative(String word, int color) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 48, 48, 48);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow();
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** The creative in the frame, with one button over its top right corner. */
    protected <T extends FrameLayout> T creativeWithButton(T frame, String word, int color,
                                                            String buttonText, View.OnClickListener onClick) {
        frame.addView(creative(word, color));
        Button button = new Button(activity);
        button.setText(buttonText);
        button.setOnClickListener(onClick);
        frame.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Shows a ready video ad in a dialog whose button closes it; one that is not ready does nothing. */
    protected void showVideo(Activity activity, String word, int color) {
        if (!ready) {
            return;
        }
        ready = false;
        new AlertDialog.Builder(activity)
                .setView(creative(word, color))
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> onClose())
                .show();
    }

    protected void videoCompleted() {
        if (mediaListener != null) {
            mediaListener.onVideoCompletion();
        }
    }
}
