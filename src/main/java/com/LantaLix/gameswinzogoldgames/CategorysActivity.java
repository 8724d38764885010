/*
 * Downloads a game list from Constant.First_Category_Link with Volley and turns each JSON entry
 * into a DataModel. It inserts ad placeholder entries, then shows everything in a single-column
 * RecyclerView through Adapter1. When Constant.AppLovin_approve is "1", it shows the shared
 * SplashScreen.applovin_Int interstitial if that is ready and Applovin_Flag is "1", then starts an
 * auto-refreshing banner. The activity is also the MAX listener: its callbacks count load failures
 * and reload the shared interstitial after it is hidden or fails to display.
 */
package com.LantaLix.gameswinzogoldgames;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategorysActivity extends Activity implements MaxAdViewAdListener {

    RecyclerView recyclerview;
    /**
     * Holds both game entries and ad placeholders. Each response appends to it and nothing here
     * clears it.
     */
    private ArrayList<DataModel> dataModels=new ArrayList<DataModel>();
    private Adapter1 adapter;
    private TextView had;
    private MaxAdView adMax_Banner;
    private int retryAttempt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorys);
        recyclerview=findViewById(R.id.recyclerview);
        // The adapter is created up front with the application context, and it receives data only
        // when a response parses successfully.
        adapter=new Adapter1(getApplicationContext());
        had=findViewById(R.id.had);
        Typeface typeface = Typeface.createFromAsset (getAssets (), "Nunito-Bold.ttf");
        had.setTypeface (typeface, Typeface.BOLD);

        // The request runs asynchronously, so the ad logic below runs before the list is filled.
        getADIDS3();

        if (Constant.AppLovin_approve.equalsIgnoreCase("1")){

            if (Constant.Applovin_Flag.equalsIgnoreCase("1")){
                // The interstitial is shown only if it has already loaded; nothing loads it here.
                // SplashScreen.applovin_Int must be non-null.
                if (SplashScreen.applovin_Int.isReady()){
                    SplashScreen.applovin_Int.showAd();
                }
            }
            createBannerAd();
        }


    }

    public void createBannerAd()
    {
        adMax_Banner = new MaxAdView( Constant.AppLovin_Banner, this);
        adMax_Banner=findViewById(R.id.applovin_Banner);
        // The view taken from the layout loads and then refreshes itself on the SDK's schedule.
        adMax_Banner.loadAd();
        adMax_Banner.startAutoRefresh();
    }

    /* AppLovin Interstitial Ad */

    void createInterstitialAd() {
        // Replacing the shared static instance affects every screen that reads
        // SplashScreen.applovin_Int. Setting this activity as listener makes onAdHidden and
        // onAdDisplayFailed reload it.
        SplashScreen.applovin_Int = new MaxInterstitialAd(Constant.AppLovin_Int, this );
        SplashScreen.applovin_Int.setListener( this );
        SplashScreen.applovin_Int.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Interstitial ad is ready to be shown. applovin_Int.isReady() will now return 'true'
        System.out.println("MaxLoad==>>>>>");

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load.
        System.out.println("MaxLoad==>>>>>Failed");
        retryAttempt++;
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad
        SplashScreen.applovin_Int.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Interstitial ad is hidden. Pre-load the next ad
        SplashScreen.applovin_Int.loadAd();
    }

    @Override
    public void onAdExpanded(final MaxAd maxAd) {}

    @Override
    public void onAdCollapsed(final MaxAd maxAd) {}

    public void getADIDS3() {
        // A new request queue is created on each call, and stopped once the answer or error
        // arrives.
        final RequestQueue requestQueue = Volley.newRequestQueue(CategorysActivity.this);
        StringRequest stringRequest1 = new StringRequest(Request.Method.GET, Constant.First_Category_Link,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        System.out.println("" + response.toString());
                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            // These keys are written into the global Constant fields. A missing
                            // key makes getString throw JSONException, which jumps to the catch
                            // and skips the adapter update.
                            Constant.status_code = jsonObject1.getString("status_code");
                            Constant.status_message = jsonObject1.getString("status_message");

                            JSONArray array_data = jsonObject1.getJSONArray("data");
                            // If any entry lacks one of these keys, the loop stops. Entries
                            // already appended stay in dataModels, but neither the placeholders
                            // nor addAll are reached.
                            for (int i = 0; i < array_data.length(); i++) {
                                JSONObject object_data = array_data.getJSONObject(i);
                                String id = object_data.getString("id");
                                String game_name = object_data.getString("game_name");
                                String game_image = object_data.getString("game_image");
                                String category_link = object_data.getString("Category_link");
                                String category_image = object_data.getString("Category_image");
                                String btn_image = object_data.getString("btn_image");
                                String qureka = object_data.getString("qureka");

                                // Game entries keep DataModel's default type; only placeholders
                                // get type 2.
                                DataModel data = new DataModel();

                                data.setId(id);
                                data.setGame_name(game_name);
                                data.setGame_image(game_image);
                                data.setCategory_link(category_link);
                                data.setBtn_image(btn_image);
                                data.setQureka(qureka);
                                data.setCategory_image(category_image);

                                dataModels.add(data);
                            }
                            if (dataModels.size()>0){
                                // Insert an ad placeholder at position 4 and every 5 items after it
                                int count = 4;
                                // The list grows while it is scanned. With 10 games, a placeholder
                                // goes in at 4 (size 11, count 9), then at 9 (size 12, count 14),
                                // and the loop ends at i=12. With fewer than 5 games, i never
                                // reaches 4, so no placeholder is added.
                                for (int i=0;i<dataModels.size();i++){
                                    if (i==count){
                                        DataModel ad = new DataModel();
                                        ad.setType(2);
                                        dataModels.add(i,ad);
                                        count+=5;
                                    }
                                }
                                // A span count of 1, with getSpanSize returning 1 for every
                                // position, puts each row at full width.
                                GridLayoutManager gridLayoutManager=new GridLayoutManager(CategorysActivity.this.getApplicationContext(),1);
                                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                    @Override
                                    public int getSpanSize(int position) {
                                        if (dataModels.get(position).getType()==0){
                                        } return 1;
                                    }
                                });
                                recyclerview.setLayoutManager(gridLayoutManager);
                                recyclerview.setAdapter(adapter);
                            }
                            // This runs even for an empty list. In that case the layout manager
                            // and adapter above were never attached, so nothing is shown.
                            adapter.addAll(dataModels);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The queue is stopped after the try/catch, so it stops even when parsing
                        // fails, since a new queue is built on each call.
                        requestQueue.stop();
                    }
                }, new Response.ErrorListener() {
            // On a network error the list stays empty, and a toast says why.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "No Internet Connection please check your internet connection.", Toast.LENGTH_SHORT).show();
                requestQueue.stop();
            }
        });
        // Volley's default timeout, retry count and backoff multiplier.
        int socketTimeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest1.setRetryPolicy(policy);
        requestQueue.add(stringRequest1);
    }
}
