/*
 * Shows a fullscreen screen of category tiles plus a bottom bar; each tile opens its own activity
 * on top of this one. In onCreate, Constant.qureka_Visible decides whether the promo icon and a
 * fullscreen promo dialog appear. Constant.flag then picks an interstitial. Interstitials come
 * from the Admob_Int singleton and the static Facebook_Int.interstitialAd, and every ShowAds call
 * requests the next AdMob interstitial. A Facebook native banner is always requested, and if it
 * fails to load an AdMob banner is shown instead. Every ad id and flag is read from Constant, so
 * those fields must be set before this activity starts.
 */
package com.LantaLix.gameswinzogoldgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.LantaLix.gameswinzogoldgames.ADSClasses.Admob_Int;
import com.LantaLix.gameswinzogoldgames.ADSClasses.Facebook_Int;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Category extends Activity {
    RelativeLayout home,category,contact;
    ImageView action,classic,card,racing,mind,gk_quiz;
    private ImageView q_1;
    private final String TAG = Category.class.getSimpleName();
    private NativeAd nativeAd;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_category);


        q_1=findViewById(R.id.q_1);
        // The check is case-insensitive, but only the exact text "1" passes. Any other value,
        // including an empty string, hides the icon and skips the dialog. The field must not be
        // null at this point.
        if (Constant.qureka_Visible.equalsIgnoreCase("1")){
            q_1.setVisibility(View.VISIBLE);
            ad_dialog();
        }else {
            q_1.setVisibility(View.GONE);
        }
        q_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon does the same thing as the dialog's click image: it hands the
                // application context to MainActivity.openUrl.
                MainActivity.openUrl(getApplicationContext());
            }
        });


        action=findViewById(R.id.action);
        classic=findViewById(R.id.classic);
        racing=findViewById(R.id.racing);
        mind=findViewById(R.id.mind);
        card=findViewById(R.id.cards);
        gk_quiz=findViewById(R.id.gk_quiz);

        // Tiles call startActivity without finishing this activity, so Back from a category
        // returns here.
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Category.this,Action.class));
            }
        });

        classic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Category.this,Classic.class));
            }
        });

        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Category.this,Cards.class));
            }
        });

        racing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Category.this,Racing.class));
            }
        });

        mind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Category.this,Mind.class));
            }
        });

        gk_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Category.this,GK_Quiz.class));
            }
        });


        home=findViewById(R.id.home);
        category=findViewById(R.id.category);
        contact=findViewById(R.id.contact);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home starts MainActivity without finishing this screen.
                startActivity(new Intent(Category.this,MainActivity.class));
            }
        });
        category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Category tab only shows a toast, because this is already the category
                // screen.
                Toast.makeText(Category.this, "Category", Toast.LENGTH_SHORT).show();
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Category.this,Contact.class));
            }
        });

        // Constant.flag is parsed as an int, so a non-numeric value, including an empty string,
        // throws NumberFormatException. A value of 1 goes straight to ShowAds. A value of 2 shows
        // a loaded Facebook interstitial, or else falls back to ShowAds. Any other number shows no
        // interstitial.
        if (Integer.parseInt(Constant.flag) == 1) {  //Admob
            System.out.println("IN==>>==>>>Flag===1");
            ShowAds();
        } else if (Integer.parseInt(Constant.flag) == 2) {  // Facebook
            if (Facebook_Int.interstitialAd != null && Facebook_Int.interstitialAd.isAdLoaded()) {
                System.out.println("IN==>>==>>>Flag===9");
                Facebook_Int.interstitialAd.show();
            } else {
                ShowAds();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }

        // The native banner is requested whatever the flag is.
        Facebook_NativeBannerAD();
    }

    /**
     * This banner is built in code and added to the adMobView container. It runs only from the
     * native banner's onError, and each call adds one more AdView.
     */
    public void Admob_Banner() { //Admob Banner Ads
        RelativeLayout adContainerView = findViewById(R.id.adMobView);
        AdView adView = new AdView(getApplicationContext()); //put here application context
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Constant.Admob_Banner);
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        System.out.println("Innnnnnn===>>>>>>>2===>>>>" + Constant.Admob_Banner);
    }

    public void Facebook_NativeBannerAD() {  //Facebook Banner Ads
        // The field holds the current request; onAdLoaded compares callbacks against it.
        nativeBannerAd = new NativeBannerAd(this, Constant.Facebook_Native_Banner);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                // If the Facebook native banner fails for any reason, an AdMob banner fills the
                // slot instead.
                Admob_Banner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Callbacks for an ad that is no longer the current field value are ignored. This
                // happens if the method ran again and replaced nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * First unregisters any earlier view binding. Then it inflates the banner layout into
     * native_banner_ad_container and fills it from the ad's metadata. Only the title and the
     * call-to-action button are registered as clickable, with the icon MediaView as the media
     * view.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

// Create native UI using the ad metadata.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(Category.this);
        // The layout is inflated with attachToRoot false and then added explicitly, so it gets the
        // container's layout params without being attached twice.
        adView = (LinearLayout) inflater.inflate(R.layout.facebook_nativebanner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

// Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // The container is cleared first so the AdOptionsView is its only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

// Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

// Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

// You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * AdMob comes first. If the AdMob ad exists but is not loaded, a loaded Facebook interstitial
     * is shown instead. If getAd returns null, nothing is shown. In every branch Preload then
     * requests the next AdMob interstitial.
     */
    public void ShowAds() {

        InterstitialAd ads = Admob_Int.getInstance().getAd();
        System.out.println("IN==>>==>>>Flag===2");
        if (ads != null) {
            System.out.println("IN==>>==>>>Flag===3");
            if (ads.isLoaded()) {
                ads.show();
                System.out.println("IN==>>==>>>Flag===4");
            } else {
                System.out.println("IN==>>==>>>Flag===5");

                if (Facebook_Int.interstitialAd != null && Facebook_Int.interstitialAd.isAdLoaded()) {
                    Facebook_Int.interstitialAd.show();
                    System.out.println("IN==>>==>>>Flag===6");
                }
                System.out.println("IN==>>==>>>Flag===7");
            }
        } else {
            System.out.println("IN==>>==>>>Flag===8");
        }
        // This runs after every branch, so the singleton always starts loading a fresh ad, even
        // right after one was shown.
        Preload();
    }

    public void Preload() {
        Admob_Int.getInstance().createAd(getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it with the same affinity, so
        // Back leaves the app instead of returning to an earlier screen.
        Category.this.finishAffinity();
    }

    public void ad_dialog(){

        // The fullscreen no-title theme makes the dialog cover the whole screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(Category.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        // The content view is passed as parent only for layout params. With attachToRoot false,
        // the builder alone owns the inflated view.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.qureka_ad_dialog,viewGroup,false);
        builder.setView(dialogView);
        final AlertDialog alertDialog_ = builder.create();

        ImageView close=dialogView.findViewById(R.id.close);
        ImageView  click=dialogView.findViewById(R.id.click);

        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image opens the link but leaves the dialog open; only the close
                // image dismisses it.
                MainActivity.openUrl(getApplicationContext());
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog_.dismiss();
            }
        });

        alertDialog_.show();
    }
}
