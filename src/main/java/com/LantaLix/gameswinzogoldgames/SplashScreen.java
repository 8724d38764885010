/*
 * Shows a splash screen with a loader GIF, starts the AppLovin SDK and fetches a JSON config with
 * Volley, copying its string fields into static Constant fields. On success it prepares
 * interstitials through Facebook_Int.adclass and Preload, plus a MAX interstitial when
 * AppLovin_approve is "1". After 4000 ms it opens SelectLanguageActivity and finishes. On a
 * request error it opens SelectLanguageActivity at once. The activity is also the MAX interstitial
 * listener and loads a new ad whenever one is hidden or fails to display.
 */
package com.LantaLix.gameswinzogoldgames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.LantaLix.gameswinzogoldgames.ADSClasses.Admob_Int;
import com.LantaLix.gameswinzogoldgames.ADSClasses.Facebook_Int;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity implements MaxAdViewAdListener {

    ImageView loadder_gif;
    ProgressBar pb;
    private static int SPLASH_SCREEN_TIME_OUT=10000;
    /**
     * Progress steps taken by prog, counting from 0 up to 100.
     */
    int counter=0;
    TextView txt;

    /**
     * Public and static, so the interstitial created here can be reached from other classes after
     * this activity finishes.
     */
    public static MaxInterstitialAd applovin_Int;
   /**
    * Number of load failures since the last successful load; onAdLoaded sets it back to 0.
    */
   private int retryAttempt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        // The mediation provider is set before initializeSdk is called.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The callback is empty, so the splash flow does not wait for SDK initialization.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener()
        {

            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        txt = findViewById(R.id.txt);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "Nunito-Bold.ttf");
        txt.setTypeface(typeface1, Typeface.BOLD);

        loadder_gif = findViewById(R.id.loadder_gif);
        Glide.with(this).asGif().load(R.drawable.loadder).into(loadder_gif);
        // The config request starts at once; its success and error callbacks decide when the
        // splash ends.
        getADIDS();

    }

    public void getADIDS()
    {

        String url = "https://config-host.example/Winzo_2022_6th_2nd_2nd_Dynemic_JSON.txt";

        RequestQueue queue = Volley.newRequestQueue(SplashScreen.this);

        // Fetch the remote configuration (ad unit ids, links and flags)
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response===>>>>"+response.toString());


                try {
                    // getString throws JSONException for a missing key. All assignments share one
                    // try block, so fields before the missing key are already updated and fields
                    // after it keep their earlier values.
                    JSONObject respObj = new JSONObject(response);

                    Constant.Facebook_Banner =respObj.getString("Facebook_Banner");
                    Constant.Facebook_Int=respObj.getString("Facebook_Int");
                    Constant.Facebook_Native_Banner=respObj.getString("Facebook_Native_Banner");
                    Constant.Facebook_Native_Ad=respObj.getString("Facebook_Native_Ad");
                    Constant.IronSource_ID=respObj.getString("IronSource_ID");
                    Constant.flag=respObj.getString("flag");
                    Constant.ADMob_Int=respObj.getString("ADMob_Int");
                    Constant.livescore_flag=respObj.getString("livescore_flag");
                    Constant.Open_Ad=respObj.getString("Open_Ad");
                    Constant.App_Remove_flag=respObj.getString("App_Remove_flag");
                    Constant.qureka_link=respObj.getString("qureka_link");
                    Constant.qureka_Visible=respObj.getString("qureka_Visible");
                    Constant.Play_Store_New_Url=respObj.getString("Play_Store_New_Url");


                    Constant.Ipl_web_page_load=respObj.getString("Ipl_web_page_load");
                    Constant.ipl_schedule_url=respObj.getString("ipl_schedule_url");
                    System.out.println("App_Remove_flag==>>>>>>>"+Constant.App_Remove_flag);
                    Constant.Admob_Banner=respObj.getString("Admob_Banner");
                    Constant.Admob_Native=respObj.getString("Admob_Native");
                    Constant.Admob_Ad_Timer=respObj.getString("Admob_Ad_Timer");
                    Constant.Admob_Ad_Timer_plus_one=respObj.getString("Admob_Ad_Timer_plus_one");
                    Constant.not_showAnyAd_above_show_blow_admob_fb_banner=respObj.getString("not_showAnyAd_above_show_blow_admob_fb_banner");
                    Constant.Native_ad_show=respObj.getString("Native_ad_show");
                    Constant.Category_Link=respObj.getString("Category_Link");
                    Constant.Banner_Link=respObj.getString("Banner_Link");
                    Constant.Second_Banner_Link=respObj.getString("Second_Banner_Link");
                    Constant.Populer_Link=respObj.getString("Populer_Link");
                    Constant.btn_2_Link=respObj.getString("btn_2_Link");
                    Constant.privacy=respObj.getString("privacy");
                    Constant.AppLovin_Int=respObj.getString("AppLovin_Int");
                    Constant.AppLovin_Banner=respObj.getString("AppLovin_Banner");
                    Constant.AppLovin_Reward=respObj.getString("AppLovin_Reward");
                    Constant.AppLovin_Native=respObj.getString("AppLovin_Native");
                    Constant.AppLovin_approve=respObj.getString("AppLovin_approve");
                    Constant.Applovin_Flag=respObj.getString("Applovin_Flag");

                    Constant.Language_Link=respObj.getString("Language_Link");
                    Constant.First_Category_Link=respObj.getString("First_Category_Link");

                    System.out.println("Constant.Banner_Link==>>>"+Constant.Banner_Link);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // These calls run even when parsing failed, using whatever values Constant holds
                // at that point.
                Facebook_Int.adclass(getApplicationContext());
                Preload();

                // Only "1", in any case, creates the MAX interstitial; it must come after parsing,
                // because it reads Constant.AppLovin_Int.
                if(Constant.AppLovin_approve.equalsIgnoreCase("1"))
                {
                    createInterstitialAd();
                }

                // Handler() binds to the current thread's looper, which is the main thread, where
                // Volley delivers responses. The ads started above load during the 4000 ms delay.
                new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Open language selection once the delay is over
                            Intent i = new Intent(SplashScreen.this, SelectLanguageActivity.class);
                            safedkStartActivity(SplashScreen.this, i);



                            // Finishing removes the splash from the back stack, so Back from the
                            // language screen does not return here.
                            finish();



                        }
                    }, 4000);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {




                // On any network or timeout error, no config is parsed and no ads are prepared;
                // Constant keeps its current values and the next screen opens without delay.
                safedkStartActivity(SplashScreen.this, new Intent(SplashScreen.this,SelectLanguageActivity.class));
                finish();




            }
        });


        // Volley's default timeout, doubled for the retry by the backoff multiplier of 1.0, so a
        // stalled fetch ends in the error listener. DEFAULT_MAX_RETRIES sets the retry count.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        // Adding the request to the queue starts it in the background; the listeners above run on
        // the main thread.
        queue.add(request);



    }

    /**
     * Writes a fixed log line, then starts the activity from this splash; a null intent only logs.
     */
    static void safedkStartActivity(SplashScreen splashScreen, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/LantaLix/gameswinzogoldgames/SplashScreen;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        splashScreen.startActivity(intent);
    }





    void createInterstitialAd()
    {
        // Uses the ad unit id from the config and this activity as context; the listener set below
        // is also this activity.
        applovin_Int = new MaxInterstitialAd( Constant.AppLovin_Int, this );
        applovin_Int.setListener( this );

        // Load the first ad

        applovin_Int.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        System.out.println( "MaxLoad==>>>>>" );

        // Reset retry attempt
        retryAttempt = 0;


    }

    /**
     * A failure only increments the counter and logs; new loads are started in onAdHidden and
     * onAdDisplayFailed.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load

        retryAttempt++;




        System.out.println( "MaxLoad==>>>>>Failed" );




    }

    /**
     * These empty callbacks are required by MaxAdViewAdListener and need no action here.
     */
    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    /**
     * Once the user closes an ad, the next one is loaded, so applovin_Int is ready before its next
     * show.
     */
    @Override
    public void onAdHidden(final MaxAd ad)
    {
        applovin_Int.loadAd();

    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display; load the next ad.

        applovin_Int.loadAd();
    }

    /**
     * Fills the progress bar in 100 steps, one every 100 ms, so it reaches 100 after about 10
     * seconds. The task runs on the Timer's background thread, and the timer cancels itself once
     * counter equals 100.
     */
    public void prog()
    {

        // Get a reference of progress bar
         pb= findViewById(R.id.pb);

        // Create Timer object
        final Timer t = new Timer();

        // Advance the progress by one step every 100 milliseconds
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // Increase progress
                counter++;

                // Set the value on the progress bar
                pb.setProgress(counter);

                // When the progress is filled cancel the timer
                if (counter == 100) {
                    t.cancel();
                }
            }
        }, 0, 100);

    }

    /**
     * Starts the Admob_Int singleton's ad creation with the application context, which outlives
     * this activity once it finishes.
     */
    public void Preload()
    {
        Admob_Int.getInstance().createAd(getApplicationContext());
    }
}
