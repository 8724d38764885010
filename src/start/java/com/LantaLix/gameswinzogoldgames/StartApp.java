package com.LantaLix.gameswinzogoldgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import confighost.ConfigHost;

/**
 * The start command (README): runs the app under Robolectric as Android would. It starts the
 * manifest's launcher activity with the config host stand-in serving, follows each activity of
 * this app that the current one starts, and prints each activity's name and the texts on its
 * screen. It is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final long QUIET_MILLIS = 5000;

    @Test
    public void start() throws Exception {
        ConfigHost.ensureRunning();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            long quietUntil = System.currentTimeMillis() + QUIET_MILLIS;
            while (intent == null && System.currentTimeMillis() < quietUntil) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() != null && app.equals(next.getComponent().getPackageName())) {
                    intent = next;
                } else if (next != null) {
                    System.out.println("(starts " + next + ")");
                }
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
