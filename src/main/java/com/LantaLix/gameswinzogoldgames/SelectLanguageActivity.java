/*
 * Shows a three-column grid of languages fetched from Constant.Language_Link and opens
 * MainActivity once a language is selected. onCreate sets the fonts and the Next handler, starts
 * the fetch through getADIDS, and shows the shared SplashScreen.applovin_Int interstitial when
 * AppLovin is approved and the ad is ready. The Volley response becomes LanguageDataModel entries
 * in languageDataModels, type-2 ad placeholders are inserted into that list, and the whole list
 * goes to LanguageAdapter. createInterstitialAd makes this activity that interstitial's listener,
 * which reloads it after it is hidden or fails to show. Back opens a rate dialog instead of
 * leaving.
 */
package com.LantaLix.gameswinzogoldgames;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectLanguageActivity extends Activity implements MaxAdViewAdListener {
    TextView Next;
    private TextView had;
    private LanguageAdapter languageAdapter;
    /**
     * Filled by both getADIDS and getADIDS3: each successful response appends to it, and it is
     * handed whole to the adapter. Nothing in this class clears it.
     */
    private ArrayList<LanguageDataModel> languageDataModels = new ArrayList<>();
    RecyclerView recyclerview;
    /**
     * Counts failed interstitial loads since the last success; onAdLoaded resets it to 0.
     */
    private int retryAttempt;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        this.languageAdapter = new LanguageAdapter(getApplicationContext());
        this.had = findViewById(R.id.had);
        this.Next = findViewById(R.id.Next);
        this.recyclerview = findViewById(R.id.recyclerview);
        // The heading and Next share the bundled Nunito-Bold font, with bold style applied on top.
        Typeface face = Typeface.createFromAsset(getAssets(),  "Nunito-Bold.ttf");
        this.had.setTypeface(face, Typeface.BOLD);
        this.Next.setTypeface(face, Typeface.BOLD);
        this.Next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // LanguageAdapter.cleckflag is a static field read straight from the adapter
                // class; as the toast shows, 0 is treated as no language chosen, so navigation is
                // refused.
                if (LanguageAdapter.cleckflag == 0) {
                    Toast.makeText(SelectLanguageActivity.this.getApplicationContext(), "Please Select At least 1 Language", Toast.LENGTH_SHORT).show();
                } else {
                    startActivitySafely(SelectLanguageActivity.this,new Intent(SelectLanguageActivity.this.getApplicationContext(), MainActivity.class));
                }
            }

            // Logs the call through SafeDK's Logger, then starts the intent only when it is not
            // null.
            public static void startActivitySafely(SelectLanguageActivity selectLanguageActivity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Lcom/LantaLix/gameswinzogoldgames/SelectLanguageActivity;->startActivity(Landroid/content/Intent;)V");
                if (intent != null) {
                    selectLanguageActivity.startActivity(intent);
                }
            }
        });
        // The fetch starts before the ad check, so the request can run while the interstitial is
        // on screen.
        getADIDS();
        // The ad is shown only when Constant.AppLovin_approve equals "1" in any letter case and
        // the shared interstitial reports ready; no load is started here if it is not.
        if (Constant.AppLovin_approve.equalsIgnoreCase("1")) {
            if (SplashScreen.applovin_Int.isReady()) {
                SplashScreen.applovin_Int.showAd();
            }
        }
    }

    /**
     * Replaces the shared SplashScreen.applovin_Int with a new interstitial for
     * Constant.AppLovin_Int, registers this activity as its listener and starts loading, so the
     * callbacks below keep that instance loaded.
     */
    void createInterstitialAd() {
        SplashScreen.applovin_Int = new MaxInterstitialAd(Constant.AppLovin_Int, this);
        SplashScreen.applovin_Int.setListener(this);
        SplashScreen.applovin_Int.loadAd();
    }

    public void onAdClicked(MaxAd ad) {
    }

    public void onAdLoaded(MaxAd ad) {
        System.out.println("MaxLoad==>>>>>");
        this.retryAttempt = 0;
    }

    /**
     * Only counts the failure; no new load is started from here.
     */
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        this.retryAttempt++;
        System.out.println("MaxLoad==>>>>>Failed");
    }

    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * A failed display and a closed ad both reload the same shared instance, so the next isReady
     * check can find a fresh ad.
     */
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        SplashScreen.applovin_Int.loadAd();
    }

    public void onAdHidden(MaxAd ad) {
        SplashScreen.applovin_Int.loadAd();
    }

    public void onAdExpanded(MaxAd ad) {
    }

    public void onAdCollapsed(MaxAd ad) {
    }

    /**
     * Fetches the language list with a GET request. status_code and
     * status_message are written into Constant globals before the list is parsed.
     */
    public void getADIDS() {
        RequestQueue queue = Volley.newRequestQueue(this);
        System.out.println("Constant.Language_Link==>>>>>>" + Constant.Language_Link);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.Language_Link, new Response.Listener<String>() {
            public void onResponse(String response) {
                System.out.println("response===>>>>" + response.toString());
                try {
                    // getString and getJSONArray throw JSONException when a key is missing, and
                    // the catch below only prints it. If only "data" is missing, status_code and
                    // status_message are already set but no entries are added.
                    JSONObject jsonObject = new JSONObject(response);
                    Constant.status_code = jsonObject.getString("status_code");
                    Constant.status_message = jsonObject.getString("status_message");
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Every entry needs luange_name, luange_image and btn_image. A missing key in
                    // entry k stops the loop with entries 0 to k-1 already in the list, and the
                    // adapter is not updated.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String luange_name = obj.getString("luange_name");
                        String luange_image = obj.getString("luange_image");
                        String btn_image = obj.getString("btn_image");
                        LanguageDataModel languageDataModel = new LanguageDataModel();
                        languageDataModel.setLuange_name(luange_name);
                        languageDataModel.setLuange_image(luange_image);
                        languageDataModel.setBtn_image(btn_image);
                        SelectLanguageActivity.this.languageDataModels.add(languageDataModel);
                    }
                    System.out.println("languageDataModels==>>>>>" + SelectLanguageActivity.this.languageDataModels.size());
                    if (SelectLanguageActivity.this.languageDataModels.size() > 0) {
                        // Inserts a type-2 placeholder at index 11 and then every 5 slots after
                        // it. The loop re-reads size() each pass, so it walks the growing list.
                        // Example with 20 languages: placeholders land at 11, 16 and 21, leaving
                        // groups of 11, 4, 4 and 1 languages; with 11 or fewer languages none is
                        // inserted.
                        int count = 11;
                        for (int i = 0; i < SelectLanguageActivity.this.languageDataModels.size(); i++) {
                            if (i == count) {
                                LanguageDataModel ad = new LanguageDataModel();
                                ad.setType(2);
                                SelectLanguageActivity.this.languageDataModels.add(i, ad);
                                count += 5;
                            }
                        }
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(SelectLanguageActivity.this.getApplicationContext(), 3);
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            // Returns 1 for every position, so placeholders and languages alike
                            // take one of the three columns; the type check does not change the
                            // result.
                            public int getSpanSize(int position) {
                                if (SelectLanguageActivity.this.languageDataModels.get(position).getType() == 0) {
                                }
                                return 1;
                            }
                        });
                        // The layout manager and adapter are attached only when the list has
                        // items, while addAll below runs either way.
                        SelectLanguageActivity.this.recyclerview.setLayoutManager(gridLayoutManager);
                        SelectLanguageActivity.this.recyclerview.setAdapter(SelectLanguageActivity.this.languageAdapter);
                    }
                    SelectLanguageActivity.this.languageAdapter.addAll(SelectLanguageActivity.this.languageDataModels);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                System.out.println("error.getMessage()==>>>>>" + error.getMessage());
                // The list stays empty, so offer to load it again while the screen is still open.
                if (!SelectLanguageActivity.this.isFinishing()) {
                    // Retry calls getADIDS again, which builds a new queue and request.
                    new AlertDialog.Builder(SelectLanguageActivity.this).setMessage("No Internet Connection please check your internet connection.").setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            SelectLanguageActivity.this.getADIDS();
                        }
                    }).show();
                }
            }
        });
        // Volley's default timeout, retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call creates its own RequestQueue through Volley.newRequestQueue.
        queue.add(stringRequest);
    }

    /**
     * Same request and parsing as getADIDS; only the log lines differ, and an error is only logged.
     */
    public void getADIDS3() {
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.Language_Link, new Response.Listener<String>() {
            public void onResponse(String response) {
                System.out.println("" + response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Constant.status_code = jsonObject.getString("status_code");
                    Constant.status_message = jsonObject.getString("status_message");
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String luange_name = obj.getString("luange_name");
                        String luange_image = obj.getString("luange_image");
                        String btn_image = obj.getString("btn_image");
                        LanguageDataModel languageDataModel = new LanguageDataModel();
                        languageDataModel.setLuange_name(luange_name);
                        languageDataModel.setLuange_image(luange_image);
                        languageDataModel.setBtn_image(btn_image);
                        // Appends to the same list getADIDS fills; nothing clears it first.
                        SelectLanguageActivity.this.languageDataModels.add(languageDataModel);
                    }
                    System.out.println("languageDataModels==>>>>>" + SelectLanguageActivity.this.languageDataModels.size());
                    if (SelectLanguageActivity.this.languageDataModels.size() > 0) {
                        int count = 11;
                        for (int i = 0; i < SelectLanguageActivity.this.languageDataModels.size(); i++) {
                            if (i == count) {
                                LanguageDataModel ad = new LanguageDataModel();
                                ad.setType(2);
                                SelectLanguageActivity.this.languageDataModels.add(i, ad);
                                count += 5;
                            }
                        }
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(SelectLanguageActivity.this.getApplicationContext(), 3);
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            public int getSpanSize(int position) {
                                if (SelectLanguageActivity.this.languageDataModels.get(position).getType() == 0) {
                                }
                                return 1;
                            }
                        });
                        SelectLanguageActivity.this.recyclerview.setLayoutManager(gridLayoutManager);
                        SelectLanguageActivity.this.recyclerview.setAdapter(SelectLanguageActivity.this.languageAdapter);
                    }
                    SelectLanguageActivity.this.languageAdapter.addAll(SelectLanguageActivity.this.languageDataModels);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                System.out.println("Inn===>>>>=>=>=.+>>");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
    }

    /**
     * super is never called, so back does not close this screen by itself; RateMe decides what
     * happens.
     */
    public void onBackPressed() {
        RateMe();
    }

    private void RateMe() {
        try {
            // Any exception while building or showing the dialog is caught and ignored. The
            // positive button also swallows a failure to start the store intent, such as no app
            // being able to handle it.
            new AlertDialog.Builder(this).setTitle(R.string.rate_dialog_title).setMessage(R.string.rate_dialog_message).setPositiveButton(R.string.rate_dialog_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Opens the Play Store details page for this app's own package name.
                        startActivitySafely(SelectLanguageActivity.this,new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SelectLanguageActivity.this.getPackageName())));
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }

                public static void startActivitySafely(SelectLanguageActivity selectLanguageActivity, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/LantaLix/gameswinzogoldgames/SelectLanguageActivity;->startActivity(Landroid/content/Intent;)V");
                    if (intent != null) {
                        selectLanguageActivity.startActivity(intent);
                    }
                }
            }).setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Sends the user to the home screen and finishes this activity.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    // FLAG_ACTIVITY_NEW_TASK lets the launcher start in its own task; finish then
                    // removes this screen from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(SelectLanguageActivity.this,intent);
                    SelectLanguageActivity.this.finish();
                    dialog.dismiss();
                }

                // Same wrapper as in the Next listener: log, then start only a non-null intent.
                public static void startActivitySafely(SelectLanguageActivity selectLanguageActivity, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/LantaLix/gameswinzogoldgames/SelectLanguageActivity;->startActivity(Landroid/content/Intent;)V");
                    if (intent != null) {
                        selectLanguageActivity.startActivity(intent);
                    }
                }
            }).show();
        } catch (Exception e) {
        }
    }
}
