package com.LantaLix.gameswinzogoldgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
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

    /** Stops the config host and holds its port open, never answering, until the socket is closed. */
    static ServerSocket stall() throws Exception {
        ConfigHost.stop();
        return new ServerSocket(443, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Runs the main looper (20 ms a step, so layout passes run), with short real sleeps, until done holds. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** The view of the adapter's row at position, once the list has laid it out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next activity that activity started, after waiting for it. */
    static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
