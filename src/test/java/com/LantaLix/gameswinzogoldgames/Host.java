package com.LantaLix.gameswinzogoldgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import confighost.ConfigHost;

/**
 * Runs the app against the config host stand-in: the splash screen fills Constant, as at start.
 */
final class Host {
    private Host() {
    }

    /** Fills Constant through SplashScreen's fetch, once for the whole run. */
    static void config() throws Exception {
        ConfigHost.ensureRunning();
        if (Constant.Language_Link.isEmpty()) {
            Robolectric.buildActivity(SplashScreen.class).setup();
            waitUntil(() -> !Constant.Language_Link.isEmpty());
        }
    }

    /** Runs the main looper's due tasks, with short real sleeps, until done holds. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next activity that activity started, after waiting for it. */
    static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
