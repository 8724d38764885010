/*
 * Base screen for a game category. A subclass such as Action adds nothing but its class name,
 * which becomes both the header text and the JSON key to read. onCreate asks for
 * Constant.Category_Link through MainActivity.fetch. When the response arrives, the array under
 * that key becomes DataAddModel titles and images, and an ADSAdapter over them goes on the list.
 */
package com.LantaLix.gameswinzogoldgames;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One category's games. Constant.Category_Link holds an array for each category, named as the
 * category's activity class; every row opens the promo link (ADSAdapter).
 */
public class CategoryGames extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorys);
        // getClass() is the running subclass, so Action shows "Action" and reads the "Action"
        // array; renaming a subclass changes the array it finds.
        final String name = getClass().getSimpleName();
        ((TextView) findViewById(R.id.had)).setText(name);
        final RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        MainActivity.fetch(this, Constant.Category_Link, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A missing key, or an entry without "title" or "image", throws JSONException;
                    // the catch only logs it, and the list keeps no adapter.
                    JSONArray games = new JSONObject(response).getJSONArray(name);
                    ArrayList<DataAddModel> list = new ArrayList<>();
                    for (int i = 0; i < games.length(); i++) {
                        JSONObject obj = games.getJSONObject(i);
                        DataAddModel game = new DataAddModel();
                        game.setTitle(obj.getString("title"));
                        game.setImage(obj.getString("image"));
                        list.add(game);
                    }
                    // The adapter is set only once every entry has parsed, so until then, or after
                    // a parse error, the list stays empty.
                    recyclerview.setAdapter(new ADSAdapter(CategoryGames.this, list));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
