/*
 * Drives MainActivity under Robolectric, along with the PlayActivity and Contact screens it leads
 * to, and checks each click by the Intent it starts. setUp calls Host.config() and only then
 * builds the activity with setup(), so that step is done before onCreate runs. The slider and the
 * promoted-apps list are read only after Host.waitUntil sees them filled, instead of being assumed
 * ready when setup() returns. Robolectric queues started intents, and getNextStartedActivity
 * removes the oldest, so a test reads them in the order of its clicks.
 */
package com.LantaLix.gameswinzogoldgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before buildActivity, so whatever it prepares is in place when setup() drives the
        // activity through onCreate to onResume.
        Host.config();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theSliderPlaysAGameOrOpensThePromoLink() throws Exception {
        SliderView slider = activity.findViewById(R.id.imageSlider);
        // Waits for exactly two child pages even though the adapter holds three items; page()
        // searches only these children, so both the game page and the promo page must be among
        // them.
        Host.waitUntil(() -> slider.getAdapter() != null && slider.getChildCount() == 2);
        assertEquals(3, slider.getAdapter().getCount());
        // Page 0 is a game (qureka "0"), page 1 the promo (qureka "1", with its ad tag).
        View game = page(slider, View.GONE);
        // Pages are found by ad-tag visibility rather than by index: GONE gives the game and
        // VISIBLE gives the promo, so child order does not matter.
        View promo = page(slider, View.VISIBLE);

        game.findViewById(R.id.myimage).performClick();
        Intent play = Host.started(activity);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The game page does not open its URL itself; it hands the URL to PlayActivity through the
        // WEB_PASSING extra.
        assertEquals("https://config-host.example/play.html?game=ludo", play.getStringExtra("WEB_PASSING"));

        promo.findViewById(R.id.myimage).performClick();
        Intent open = Host.started(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://config-host.example/promo.html", open.getDataString());
        assertEquals("com.android.chrome", open.getPackage());
        // The flags are masked because the intent may carry other flags besides NEW_TASK.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Returns the first child whose ad_tag view has the given visibility; for example, View.GONE
     * yields the game page. When nothing matches it throws AssertionError, so a missing page fails
     * with a message rather than a NullPointerException later.
     */
    private static View page(SliderView slider, int adTagVisibility) {
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i).findViewById(R.id.ad_tag).getVisibility() == adTagVisibility) {
                return slider.getChildAt(i);
            }
        }
        throw new AssertionError("no such page");
    }

    @Test
    public void eachPromotedAppTakesItsRoute() throws Exception {
        RecyclerView apps = activity.findViewById(R.id.recyclerview);
        Host.waitUntil(() -> apps.getAdapter() != null);
        assertEquals(3, apps.getAdapter().getItemCount());

        // flag "1": the app's own link, browser pinned.
        Host.row(apps, 0).findViewById(R.id.main).performClick();
        Intent flagged = Host.started(activity);
        assertEquals("https://config-host.example/play.html?game=quiz-time", flagged.getDataString());
        assertEquals("com.android.chrome", flagged.getPackage());
        // This app's own store page: the promo link instead.
        Host.row(apps, 1).findViewById(R.id.main).performClick();
        assertEquals(Constant.qureka_link, Host.started(activity).getDataString());
        // Any other link: that link, to any handler.
        Host.row(apps, 2).findViewById(R.id.main).performClick();
        Intent other = Host.started(activity);
        assertEquals("https://config-host.example/play.html?game=word-fun", other.getDataString());
        // No package is set, so the system may pick any handler of the link, unlike row 0, which
        // names a browser package.
        assertNull(other.getPackage());
    }

    @Test
    public void openUrlFallsBackToAnyBrowserWithoutThePinnedOne() {
        Application app = RuntimeEnvironment.getApplication();
        Intent unpinned = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.qureka_link));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers one browser as the handler for the plain view intent of Constant.qureka_link.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(unpinned, browser);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // that nothing resolves. openUrl therefore has to end on an intent this browser can take,
        // and the result below has no package.
        shadowOf(app).checkActivities(true);

        MainActivity.openUrl(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Constant.qureka_link, open.getDataString());
        assertNull(open.getPackage());
    }

    @Test
    public void theButtonsAndTheBottomBarOpenTheirScreens() throws Exception {
        assertOpens(R.id.games, CategorysActivity.class);
        assertOpens(R.id.redeem, RedeemActivity.class);
        assertOpens(R.id.category, Category.class);
        assertOpens(R.id.contact, Contact.class);
        // The home item of the bottom bar answers with a toast saying Home rather than with a
        // checked intent.
        activity.findViewById(R.id.home).performClick();
        assertEquals("Home", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Because getNextStartedActivity removes the intent it returns, each call sees the screen its
     * own click opened, as long as each click starts one activity.
     */
    private void assertOpens(int viewId, Class<?> screen) {
        activity.findViewById(viewId).performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playLoadsTheGameInAWebView() {
        Intent intent = new Intent(activity, PlayActivity.class).putExtra("WEB_PASSING", "https://config-host.example/play.html?game=chess");
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        WebView web = play.findViewById(R.id.webview);
        // PlayActivity loads exactly the WEB_PASSING URL, with JavaScript enabled and a
        // WebViewClient set.
        assertEquals("https://config-host.example/play.html?game=chess", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
    }

    @Test
    public void contactOpensThePrivacyPolicy() {
        Contact contact = Robolectric.buildActivity(Contact.class).setup().get();
        contact.findViewById(R.id.privacy).performClick();
        assertEquals("https://config-host.example/privacy.html", shadowOf(contact).getNextStartedActivity().getDataString());
    }
}
