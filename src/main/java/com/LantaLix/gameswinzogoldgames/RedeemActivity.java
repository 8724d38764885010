/*
 * Shows the user's coin balance and a payout form, and may show an interstitial ad when the screen
 * opens. onCreate finds the views, prints MyApp.getCoin() once and wires the listeners through
 * onClick. It then picks an ad path from Constant.flag: 2 goes straight to ShowAds, 1 tries the
 * shared Facebook_Int ad first and falls back to ShowAds, and any other number shows nothing. The
 * three radio buttons act as one group and reveal the email and points fields. attemptRedeem turns
 * the checked button into a method name and hands it, with the field text, to RedeemPointsDialog
 * for a yes/cancel confirmation.
 */
package com.LantaLix.gameswinzogoldgames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.LantaLix.gameswinzogoldgames.ADSClasses.Admob_Int;
import com.LantaLix.gameswinzogoldgames.ADSClasses.Facebook_Int;
import com.google.android.gms.ads.InterstitialAd;

public class RedeemActivity extends Activity {
    private Context mContext;
    private ImageView backImage;
    private Button submit_btn;
    private RadioButton paypalBtn, paytmBtn, upiBtn;
    private EditText points_edit_text, email_edit_text;
    private TextView points_textView, minimum_redeem_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        minimum_redeem_text = findViewById(R.id.minimum_redeem_text);
        backImage = findViewById(R.id.back_img);
        submit_btn = findViewById(R.id.redeem_btn);
        points_edit_text = findViewById(R.id.points_edit_text_redeem);
        email_edit_text = findViewById(R.id.email_edit_text_redeem);
        paypalBtn = findViewById(R.id.radio_paypal);
        upiBtn = findViewById(R.id.radio_upi);
        paytmBtn = findViewById(R.id.radio_paytm);
        points_textView = findViewById(R.id.points_textView);
        // The balance is read once, here; nothing in this class writes to this view again.
        points_textView.setText("" + MyApp.getCoin());
        onClick();
        // Constant.flag must hold an integer string, or Integer.parseInt throws
        // NumberFormatException. With a value such as 3 neither branch runs, so no ad is shown and
        // Preload is never called.
        if (Integer.parseInt(Constant.flag) == 2) {
            System.out.println("IN==>>==>>>Flag===1");
            ShowAds();
        } else if (Integer.parseInt(Constant.flag) == 1) {
            // Showing the Facebook ad skips ShowAds, so on this path no AdMob preload is
            // requested.
            if (Facebook_Int.interstitialAd != null && Facebook_Int.interstitialAd.isAdLoaded()) {
                System.out.println("IN==>>==>>>Flag===9");
                Facebook_Int.interstitialAd.show();
            } else {
                ShowAds();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }


    }

    /**
     * Asks the Admob_Int singleton to create a new ad, passing the application context rather than
     * this activity.
     */
    public void Preload() {
        Admob_Int.getInstance().createAd(getApplicationContext());
    }

    /**
     * Shows the AdMob interstitial if it is loaded; otherwise, unless Constant.flag is 1, falls
     * back to the Facebook ad when that one is loaded. When reached from the flag-1 branch of
     * onCreate the fallback is skipped, since that branch has just found the Facebook ad not
     * ready. Preload runs at the end in every case, whether anything was shown or getAd returned
     * null.
     */
    public void ShowAds() {
        InterstitialAd mInterstitialAd = Admob_Int.getInstance().getAd();
        System.out.println("In=========>>===1");
        if (mInterstitialAd != null) {
            System.out.println("In=========>>===2");
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                System.out.println("In=========>>===3");
            } else if (Integer.parseInt(Constant.flag) != 1) {
                if (Facebook_Int.interstitialAd!= null && Facebook_Int.interstitialAd.isAdLoaded()) {
                    System.out.println("In==>>>>>>>>>==>>>>>");
                    Facebook_Int.interstitialAd.show();
                }

                System.out.println("In=========>>===4");
            }
        }

        Preload();
    }

    private void onClick() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an application context the tap does nothing; otherwise it behaves like
                // the system back key.
                if (getApplicationContext() == null) {
                    return;
                }
                onBackPressed();
            }
        });
        // Checking one button unchecks the other two by hand, so the three act as one group.
        // setChecked(false) only notifies a button whose state actually changes, and an unchecked
        // button hides both fields. So the checked button unchecks the others first, then shows
        // the fields with its own hint.
        paypalBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    paytmBtn.setChecked(false);
                    upiBtn.setChecked(false);
                    email_edit_text.setVisibility(View.VISIBLE);
                    points_edit_text.setVisibility(View.VISIBLE);
                    email_edit_text.setHint("Enter Paypal Email Id");
                } else {
                    email_edit_text.setVisibility(View.GONE);
                    points_edit_text.setVisibility(View.GONE);
                }

            }
        });
        paytmBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    upiBtn.setChecked(false);
                    paypalBtn.setChecked(false);
                    points_edit_text.setVisibility(View.VISIBLE);
                    email_edit_text.setVisibility(View.VISIBLE);
                    // Paytm reuses the email field and only changes its hint; attemptRedeem later
                    // passes an empty email for Paytm.
                    email_edit_text.setHint("Enter Paytm Email Id");
                } else {
                    email_edit_text.setVisibility(View.GONE);
                    points_edit_text.setVisibility(View.GONE);
                }
            }
        });
        upiBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    paytmBtn.setChecked(false);
                    paypalBtn.setChecked(false);
                    email_edit_text.setVisibility(View.VISIBLE);
                    points_edit_text.setVisibility(View.VISIBLE);
                    // For UPI the same email field holds the UPI id.
                    email_edit_text.setHint("Enter Upi Id");
                } else {
                    email_edit_text.setVisibility(View.GONE);
                    points_edit_text.setVisibility(View.GONE);
                }
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first that fails: empty email field, empty
                // points field, then a balance below 10000. equalsIgnoreCase("") is true only for
                // an empty string, so a field holding spaces passes. Example: both fields filled
                // and MyApp.getCoin() returning 9500 shows the minimum message; 10000 or more
                // reaches the last branch.
                if (email_edit_text.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(getApplicationContext(), "Enter email id first", Toast.LENGTH_SHORT).show();
                } else  if (points_edit_text.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(getApplicationContext(), "Enter Point first", Toast.LENGTH_SHORT).show();
                } else if (MyApp.getCoin() < 10000) {
                    Toast.makeText(getApplicationContext(), "Minimum Redeem Coins is 10000", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection please check your internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Derives a payment name from the checked button, reads the trimmed field text, lets each
     * validation set cancel, and opens RedeemPointsDialog only when cancel is still false.
     */
    private void attemptRedeem() {

        String payment_name = "";

        // The three ifs are independent, so if several buttons were checked the last match wins:
        // Paypal over Upi over Paytm. The listeners normally leave only one checked.
        if (paytmBtn.isChecked()) {
            payment_name = "Paytm";
        }
        if (upiBtn.isChecked()) {
            payment_name = "Upi";
        }
        if (paypalBtn.isChecked()) {
            payment_name = "Paypal";
        }

        String email = "";
        String points = "";

        boolean cancel = false;
        View focusView = null;

        // With no button checked the name stays empty, so the fields are never read and no dialog
        // opens.
        if (TextUtils.isEmpty(payment_name)) {
            Log.d("TAG", "attemptRedeem:  " + payment_name);
            Constant.showToastMessage(mContext, "Please Select Payment Method");
            cancel = true;
        } else {
            Log.d("TAG", "attemptRedeem: " + payment_name);
            email = email_edit_text.getText().toString().trim();
            points = points_edit_text.getText().toString().trim();

            if (TextUtils.isEmpty("")) {
                cancel = true;
                focusView.requestFocus();
                Constant.showToastMessage(mContext, "Enter Name");
            } else if (payment_name.equalsIgnoreCase("Paypal") || payment_name.equalsIgnoreCase("Upi")) {
                if (TextUtils.isEmpty(email)) {
                    cancel = true;
                    email_edit_text.requestFocus();
                    Constant.showToastMessage(mContext, "Enter Email");
                } else if (payment_name.equalsIgnoreCase("Paypal")) {
                    if (!Constant.isValidEmailAddress(email)) {
                        cancel = true;
                        email_edit_text.requestFocus();
                        Constant.showToastMessage(mContext, "Enter Correct Email");
                    }
                }
            } else if (TextUtils.isEmpty("")) {
                cancel = true;
                focusView.requestFocus();
                Constant.showToastMessage(mContext, "Enter Number");
            }

        }

        // Paypal and Upi pass the email text, Paytm passes an empty email. The first argument is
        // always an empty string and the method name goes into the last parameter.
        if (!cancel) {
            if (payment_name.equalsIgnoreCase("Paypal") || payment_name.equalsIgnoreCase("Upi")) {
                RedeemPointsDialog("", email, points, payment_name);
            } else {
                RedeemPointsDialog("", "", points, payment_name);
            }
        }
    }

    /**
     * Builds a titleless dialog with a transparent background from show_points_dialog.
     * setCancelable(false) blocks back and outside taps, so one of the two buttons must close it.
     */
    private void RedeemPointsDialog(final String payment_name, final String email, final String points, final String paypal_payment) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.show_points_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        ImageView pointsImage = dialog.findViewById(R.id.points_image);
        TextView title_text = dialog.findViewById(R.id.title_text_points);
        TextView points_text = dialog.findViewById(R.id.points);
        final AppCompatButton btn_ok_cancel = dialog.findViewById(R.id.btn_leave);
        final AppCompatButton btn_no = dialog.findViewById(R.id.btn_stay);

        pointsImage.setImageResource(R.drawable.alert);

        title_text.setVisibility(View.VISIBLE);
        points_text.setVisibility(View.VISIBLE);
        btn_ok_cancel.setVisibility(View.VISIBLE);
        btn_no.setVisibility(View.VISIBLE);

        // btn_leave carries the yes label and btn_stay the cancel label.
        btn_ok_cancel.setText(getResources().getString(R.string.yes));
        btn_no.setText(getResources().getString(R.string.cancel));

        btn_ok_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Only the cancel path re-enables submit_btn; the yes button just closes the dialog.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit_btn.setEnabled(true);
                dialog.dismiss();

            }
        });
        dialog.show();
    }
}
