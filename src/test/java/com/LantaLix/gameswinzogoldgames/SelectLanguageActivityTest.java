/*
 * Tests SelectLanguageActivity: the language grid and its ad cell, the selection rule for Next, a
 * retry when the list fetch times out, and the rating dialog on back. setUp waits until the grid's
 * adapter has items, because the list arrives after the activity is set up. Dialogs are read
 * through ShadowDialog.getLatestDialog(), and started screens through Host.started.
 */
package com.LantaLix.gameswinzogoldgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import confighost.ConfigHost;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {
    private SelectLanguageActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        Host.config();
        activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        grid = activity.findViewById(R.id.recyclerview);
        Host.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void listsTheLanguagesInThreeColumnsWithAnAdCellAtEleven() throws Exception {
        // 14 languages from the stand-in, and one ad cell at 11 (the next would be at 16).
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // View type 2 marks the ad cell and 0 marks a language.
        assertEquals(2, grid.getAdapter().getItemViewType(11));
        assertEquals(0, grid.getAdapter().getItemViewType(10));
        assertEquals("English", ((TextView) Host.row(grid, 0).findViewById(R.id.item_name)).getText().toString());
        // Positions after the ad cell are shifted by one, so the 14th language, index 13, sits at
        // position 14.
        assertEquals("Nepali", ((TextView) Host.row(grid, 14).findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    public void nextNeedsASelectedLanguage() throws Exception {
        activity.findViewById(R.id.Next).performClick();
        assertEquals("Please Select At least 1 Language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second tap takes the selection back.
        Host.row(grid, 1).performClick();
        Host.row(grid, 1).performClick();
        // LanguageAdapter.cleckflag is static, and it goes back to 0 when the same row is tapped
        // twice.
        assertEquals(0, LanguageAdapter.cleckflag);

        Host.row(grid, 2).performClick();
        // One tap marks the row view as selected, and that is enough for Next.
        assertTrue(Host.row(grid, 2).isSelected());
        activity.findViewById(R.id.Next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAdCellOpensThePromoLink() throws Exception {
        Host.row(grid, 11).findViewById(R.id.main).performClick();
        assertEquals(Constant.qureka_link, Host.started(activity).getDataString());
    }

    @Test
    public void offersToLoadTheListAgainWhenTheFetchTimesOut() throws Exception {
        SelectLanguageActivity offline;
        // While the socket from Host.stall() is open, the fetch times out and the activity offers
        // a dialog. The resource closes before the finally block runs, so ensureRunning finds the
        // port free; it does nothing if a server is already recorded or anything answers on the
        // port.
        try (ServerSocket silent = Host.stall()) {
            offline = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
            Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            ConfigHost.ensureRunning();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = offline.findViewById(R.id.recyclerview);
        Host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
    }

    /** Back, then the given button of the rate dialog; what that starts. */
    private Intent backThenRate(int button) throws InterruptedException {
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        return Host.started(activity);
    }

    @Test
    public void backAsksForARatingThatOpensTheStorePage() throws Exception {
        Intent store = backThenRate(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is named by this app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.LantaLix.gameswinzogoldgames", store.getDataString());
    }

    @Test
    public void noOnTheRatingGoesHomeAndFinishes() throws Exception {
        Intent home = backThenRate(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
