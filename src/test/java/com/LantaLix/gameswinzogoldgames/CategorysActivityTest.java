/*
 * Checks CategorysActivity's list end to end. After Host.config, the list should hold twelve games
 * with promo rows at 4 and 9. A game row should start PlayActivity with its link, its position and
 * the new-task flag, and a promo row should open Constant.qureka_link.
 */
package com.LantaLix.gameswinzogoldgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategorysActivityTest {

    @Test
    public void listsTheGamesWithAdRowsAndPlaysThem() throws Exception {
        Host.config();
        CategorysActivity activity = Robolectric.buildActivity(CategorysActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The adapter can be set before its rows are added, so the wait also requires a nonzero
        // count.
        Host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // 12 games from the stand-in, with ad rows at 4 and 9.
        assertEquals(14, list.getAdapter().getItemCount());
        for (int i = 0; i < 14; i++) {
            // Only rows 4 and 9 have type 2; the twelve game rows keep type 0.
            assertEquals(i == 4 || i == 9 ? 2 : 0, list.getAdapter().getItemViewType(i));
        }
        assertEquals("Racer", ((TextView) Host.row(list, 6).findViewById(R.id.item_name)).getText().toString());

        Host.row(list, 6).performClick();
        Intent play = Host.started(activity);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://config-host.example/play.html?game=racer", play.getStringExtra("WEB_PASSING"));
        // The position counts the promo row at 4, so the game at row 6 sends 6 although it is the
        // sixth game.
        assertEquals(6, play.getIntExtra("position", -1));
        assertTrue((play.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The promo row is tapped on its main child, where PromoHolder set the listener.
        Host.row(list, 9).findViewById(R.id.main).performClick();
        assertEquals(Constant.qureka_link, Host.started(activity).getDataString());
    }
}
