/*
 * Drives Category and one category screen under Robolectric, after Host.config has filled Constant
 * through the splash fetch. The tests check the promo view and its dialog, the fallback to the
 * AdMob banner, where each tile leads, that the Audience Network flag still brings up the promo
 * view, and that a category list turns its JSON into rows that open Constant.qureka_link.
 */
package com.LantaLix.gameswinzogoldgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void setUp() throws Exception {
        // Constant is filled once per run, so every test here sees the links the splash fetch
        // stored.
        Host.config();
    }

    @Test
    public void showsThePromoAndFallsBackToTheAdMobBanner() throws Exception {
        Category category = Robolectric.buildActivity(Category.class).setup().get();
        assertEquals(View.VISIBLE, category.findViewById(R.id.q_1).getVisibility());
        // Category opens the dialog during setup, so the latest dialog is its promo.
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        promo.findViewById(R.id.close).performClick();
        assertFalse(promo.isShowing());

        // No native banner fills here, so its error adds the AdMob banner.
        ViewGroup adMobView = category.findViewById(R.id.adMobView);
        // The banner is added asynchronously, so the looper runs until the container gains a
        // child.
        Host.waitUntil(() -> adMobView.getChildCount() > 0);
        assertTrue(adMobView.getChildAt(0) instanceof AdView);

        // The q_1 promo view should lead to the same link as every other promo, checked through
        // the started intent's data.
        category.findViewById(R.id.q_1).performClick();
        assertEquals(Constant.qureka_link, shadowOf(category).getNextStartedActivity().getDataString());
    }

    @Test
    public void theTilesAndTheBottomBarOpenTheirScreens() {
        Category category = Robolectric.buildActivity(Category.class).setup().get();
        // tiles and screens are parallel arrays: the tile at index i must start screens[i], so
        // both change together.
        int[] tiles = {R.id.action, R.id.classic, R.id.cards, R.id.racing, R.id.mind, R.id.gk_quiz, R.id.home, R.id.contact};
        Class<?>[] screens = {Action.class, Classic.class, Cards.class, Racing.class, Mind.class, GK_Quiz.class, MainActivity.class, Contact.class};
        for (int i = 0; i < tiles.length; i++) {
            category.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // tile's start.
            assertEquals(screens[i].getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
        }
        category.findViewById(R.id.category).performClick();
        // The category item is this screen, so it shows a toast instead of starting anything.
        assertEquals("Category", ShadowToast.getTextOfLatestToast());

        category.onBackPressed();
        assertTrue(category.isFinishing());
    }

    @Test
    public void opensWithTheAudienceNetworkFlagToo() {
        String flag = Constant.flag;
        // Constant.flag is a shared static, so the finally block restores the old value and later
        // tests keep the default path.
        Constant.flag = "2";
        try {
            Category category = Robolectric.buildActivity(Category.class).setup().get();
            assertEquals(View.VISIBLE, category.findViewById(R.id.q_1).getVisibility());
        } finally {
            Constant.flag = flag;
        }
    }

    @Test
    public void aCategoryListsItsGamesAndEachOpensThePromoLink() throws Exception {
        Action action = Robolectric.buildActivity(Action.class).setup().get();
        RecyclerView list = action.findViewById(R.id.recyclerview);
        // Action's list gets its adapter only after the category response parses, so the test
        // waits for it.
        Host.waitUntil(() -> list.getAdapter() != null);
        // Expects the three games of the Action array the config host serves, with "Zombie Dash"
        // in the last row, at index 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Zombie Dash", ((TextView) Host.row(list, 2).findViewById(R.id.app_name_1)).getText().toString());

        // Host.row scrolls the row into layout first; even a game row is expected to open the
        // promo link.
        Host.row(list, 2).findViewById(R.id.main).performClick();
        assertEquals(Constant.qureka_link, Host.started(action).getDataString());
    }
}
