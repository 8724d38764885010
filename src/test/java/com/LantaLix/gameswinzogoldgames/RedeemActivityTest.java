/*
 * Tests RedeemActivity's submit checks, payment buttons and back image, and the Constant helpers
 * for email, preferences, toasts and the network. Before an activity is built, the coin balance is
 * written to the gameswinzogoldgames preferences under the key coin, and the activity shows it in
 * points_textView. Each submit check is read from the latest toast, so every click in the flow is
 * judged by one message.
 */
package com.LantaLix.gameswinzogoldgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedeemActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.config();
    }

    private static void storeCoins(int coins) {
        // commit() writes before it returns, so the next build or click reads the new count.
        RuntimeEnvironment.getApplication().getSharedPreferences("gameswinzogoldgames", Context.MODE_PRIVATE)
                .edit().putInt("coin", coins).commit();
    }

    @Test
    public void submitChecksEmailThenPointsThenTheBalance() {
        // 9999 is one coin below the 10000 minimum that the third click reports.
        storeCoins(9999);
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        assertEquals("9999", ((TextView) redeem.findViewById(R.id.points_textView)).getText().toString());
        View submit = redeem.findViewById(R.id.redeem_btn);

        // Each of the four clicks gets one check further than the last: empty email, then empty
        // points, then too few coins, then the connection message.
        submit.performClick();
        assertEquals("Enter email id first", ShadowToast.getTextOfLatestToast());
        ((EditText) redeem.findViewById(R.id.email_edit_text_redeem)).setText("player@example.com");
        submit.performClick();
        assertEquals("Enter Point first", ShadowToast.getTextOfLatestToast());
        ((EditText) redeem.findViewById(R.id.points_edit_text_redeem)).setText("500");
        submit.performClick();
        assertEquals("Minimum Redeem Coins is 10000", ShadowToast.getTextOfLatestToast());
        // Only the stored balance changes while the typed 500 stays. So the minimum is compared
        // with the saved coins, not with the points entered, and it is read again at each click.
        storeCoins(10000);
        submit.performClick();
        assertEquals("No Internet Connection please check your internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePaymentButtonsUncheckEachOtherAndSwitchTheFields() {
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        RadioButton paypal = redeem.findViewById(R.id.radio_paypal);
        RadioButton paytm = redeem.findViewById(R.id.radio_paytm);
        RadioButton upi = redeem.findViewById(R.id.radio_upi);
        EditText email = redeem.findViewById(R.id.email_edit_text_redeem);
        EditText points = redeem.findViewById(R.id.points_edit_text_redeem);

        // Paypal shows both fields and sets its own hint on the email field.
        paypal.performClick();
        assertEquals(View.VISIBLE, email.getVisibility());
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals("Enter Paypal Email Id", email.getHint().toString());

        // Unchecking Paypal hides the fields, then Upi shows them again with its own hint.
        upi.performClick();
        assertTrue(upi.isChecked());
        assertFalse(paypal.isChecked());
        assertEquals(View.VISIBLE, email.getVisibility());
        assertEquals("Enter Upi Id", email.getHint().toString());

        // Paytm unchecks Upi the same way; the points field stays visible and the hint switches
        // again.
        paytm.performClick();
        assertFalse(upi.isChecked());
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals("Enter Paytm Email Id", email.getHint().toString());
    }

    @Test
    public void constantHelpers() {
        assertTrue(Constant.isValidEmailAddress("player@example.com"));
        assertFalse(Constant.isValidEmailAddress("player@"));

        Context app = RuntimeEnvironment.getApplication();
        // A key that was never saved reads as the empty string, not null.
        assertEquals("", Constant.getString(app, "name"));
        app.getSharedPreferences("gameswinzogoldgames", Context.MODE_PRIVATE).edit().putString("name", "Asha").commit();
        assertEquals("Asha", Constant.getString(app, "name"));

        Constant.showToastMessage(app, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkChecksReadTheConnectivityService() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network, so this holds without any setup.
        assertTrue(Constant.isNetworkAvailable(app));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Constant.isNetworkAvailable(app));

        // No VPN network at all, then a connected one.
        assertFalse(Constant.shouldClose(app));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Constant.shouldClose(app));
    }

    @Test
    public void backLeaves() {
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        redeem.findViewById(R.id.back_img).performClick();
        // The back image's click is seen as isFinishing() on the activity.
        assertTrue(redeem.isFinishing());
    }
}
