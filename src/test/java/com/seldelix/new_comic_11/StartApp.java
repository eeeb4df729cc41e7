package com.seldelix.new_comic_11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelix.new_comic_11.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app with Robolectric as the phone and prints the screen; -Dtap=同意,… taps those texts in
 * turn and prints what follows. Not a test: it asserts nothing. The tests use its host part.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public interface Until {
        boolean test(Activity screen) throws Exception;
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.setupActivity(LauncherActivity.class);
        System.out.println(shown(front(screen)));
        for (String text : System.getProperty("tap", "").split(",")) {
            if (!text.isEmpty()) {
                tap(screen, text);
                long end = System.currentTimeMillis() + 3000;
                screen = run(screen, a -> System.currentTimeMillis() > end);
                System.out.println("tap " + text + " -> " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " closed " : " ")
                        + shown(front(screen)));
            }
        }
    }

    /* Runs until the screen in front passes the check, for ten seconds at most; returns that screen. */
    public static Activity run(Activity screen, Until until) throws Exception {
        for (int i = 0; i < 1000 && !until.test(screen); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<?> type = Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
            }
        }
        return screen;
    }

    /* The screen's dialog if one shows, or else the screen. */
    public static View front(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean showing = dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen;
        return (showing ? dialog.getWindow() : screen.getWindow()).getDecorView();
    }

    private static List<View> views(View view, List<View> found) {
        found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /* What the view shows, in drawing order: each text, and "picture" for each filled image. */
    public static List<String> shown(View view) {
        List<String> shown = new ArrayList<>();
        for (View each : views(view, new ArrayList<>())) {
            if (each instanceof TextView) {
                shown.add(((TextView) each).getText().toString());
            } else if (each instanceof ImageView && ((ImageView) each).getDrawable() != null) {
                shown.add("picture");
            }
        }
        return shown;
    }

    public static void tap(Activity screen, String text) {
        for (View view : views(front(screen), new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }
}
