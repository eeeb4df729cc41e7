package com.viterbi.basecore;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain stand-in for the maker's ad splash service: a placeholder splash for one second.
 */
public class SplashManager {
    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    private static final SplashManager INSTANCE = new SplashManager();
    private boolean showing;

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        TextView splash = new TextView(activity);
        splash.setText("开屏");
        splash.setTextColor(Color.WHITE);
        splash.setBackgroundColor(Color.rgb(40, 60, 120));
        container.addView(splash);
        showing = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            container.removeView(splash);
            showing = false;
            callback.onFinish();
        }, 1000);
    }

    public boolean isShowing() {
        return showing;
    }
}
