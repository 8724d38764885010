/*
 * Builds the home screen. onCreate wires the tiles and the bottom bar to their activities, then
 * sends two GET requests through fetch. One listener parses the response's "data" array into
 * WinzoJsonDataModel slider items, the other into ADsData rows. Each response sets only its own
 * view, so they can arrive in either order. The static helpers fetch and openUrl are shared with
 * CategoryGames and the adapters; openUrl is where every promo tap leads.
 */
package com.LantaLix.gameswinzogoldgames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen: the slider of games from Constant.Banner_Link, the promoted apps from
 * Constant.Populer_Link, the ways to the game list and redeem, and the bottom bar.
 */
public class MainActivity extends Activity {
    private SliderView sliderView;
    private RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both views are found before any request is sent, because the response listeners write
        // into these fields.
        sliderView = findViewById(R.id.imageSlider);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Each open call binds one view to starting one activity; the home item only shows a
        // toast, because this screen is already home.
        open(R.id.games, CategorysActivity.class);
        open(R.id.redeem, RedeemActivity.class);
        open(R.id.category, Category.class);
        open(R.id.contact, Contact.class);
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Home", Toast.LENGTH_SHORT).show();
            }
        });

        // The request is queued and the call returns at once; the listener runs later on the main
        // thread.
        fetch(this, Constant.Banner_Link, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The body must be a JSON object with a "data" array whose entries each have
                    // game_image, game_link and qureka; any missing key throws JSONException.
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    ArrayList<WinzoJsonDataModel> games = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject obj = data.getJSONObject(i);
                        WinzoJsonDataModel game = new WinzoJsonDataModel();
                        game.setGame_image(obj.getString("game_image"));
                        game.setGame_link(obj.getString("game_link"));
                        game.setQureka(obj.getString("qureka"));
                        games.add(game);
                    }
                    // The adapter is built only from a fully parsed list, so one bad entry leaves
                    // the slider empty rather than partly filled.
                    sliderView.setSliderAdapter(new SliderAdapter(MainActivity.this, games));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        fetch(this, Constant.Populer_Link, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Same shape as the banner response, but each entry needs app_name, app_icon,
                    // app_link and flag.
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    ArrayList<ADsData> apps = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject obj = data.getJSONObject(i);
                        ADsData app = new ADsData();
                        app.setApp_name(obj.getString("app_name"));
                        app.setApp_icon(obj.getString("app_icon"));
                        app.setApp_link(obj.getString("app_link"));
                        app.setFlag(obj.getString("flag"));
                        apps.add(app);
                    }
                    // Like the slider, the promoted-app list gets its adapter only after every
                    // entry parses.
                    recyclerview.setAdapter(new ADSAdapterFirstScreen(MainActivity.this, apps));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * activity is final so the anonymous listener can capture it; each click starts a fresh
     * instance of that class.
     */
    private void open(int viewId, final Class<? extends Activity> activity) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, activity));
            }
        });
    }

    /**
     * GETs url with Volley and hands the body to listener on the main thread; a failure is only
     * logged.
     */
    static void fetch(Context context, String url, Response.Listener<String> listener) {
        // Each call builds a new RequestQueue and adds one StringRequest to it; Volley delivers
        // the body or the error on the main thread.
        Volley.newRequestQueue(context).add(new StringRequest(Request.Method.GET, url, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only prints its message; the caller's listener never runs, so
                // the caller's views stay as they were.
                System.out.println("error.getMessage()==>>>>>" + error.getMessage());
            }
        }));
    }

    /**
     * Opens Constant.qureka_link in the pinned browser package, or in any VIEW handler when that
     * package is absent. The new-task flag lets any context start it.
     */
    public static void openUrl(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.qureka_link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With the package set, the link opens in that browser if it is installed; if it is not,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.android.chrome");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets the system pick any VIEW handler; if none exists, this
            // second call throws to the caller.
            intent.setPackage(null);
            context.startActivity(intent);
        }
    }
}
