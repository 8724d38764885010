/*
 * Tests SplashScreen, which fetches the config into Constant's static fields and opens the
 * language screen only after four seconds, or at once when the fetch times out.
 */
package com.LantaLix.gameswinzogoldgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.time.Duration;

import confighost.ConfigHost;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void fetchesTheConfigThenOpensTheLanguageScreenFourSecondsLater() throws Exception {
        ConfigHost.ensureRunning();
        // Constant's fields are static, so they are cleared first; waitUntil then sees only a
        // value this run wrote.
        Constant.Language_Link = "";
        Constant.flag = "";
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Host.waitUntil(() -> !Constant.Language_Link.isEmpty());
        assertEquals("https://config-host.example/languages.json", Constant.Language_Link);
        assertEquals("1", Constant.flag);
        assertEquals("https://config-host.example/promo.html", Constant.qureka_link);
        // Nothing starts until the main looper's clock passes the four-second delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // idleFor moves Robolectric's paused main looper forward and runs posts delayed by up to
        // four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void goesStraightToTheLanguageScreenWhenTheFetchTimesOut() throws Exception {
        Host.config();
        try (ServerSocket silent = Host.stall()) {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            Intent next = Host.started(splash);
            assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // After the timed-out fetch, Language_Link still holds the configured link.
            assertEquals("https://config-host.example/languages.json", Constant.Language_Link);
        } finally {
            // Puts the config server back for the next tests once the stall socket has closed.
            ConfigHost.ensureRunning();
        }
    }
}
