/*
 * Opens the app's private SharedPreferences under one fixed file name; MyApp reads pref directly,
 * and getString returns an empty string for a key that was never stored.
 */
package com.LantaLix.gameswinzogoldgames;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public class PrefManager {
    private static final String PREF_NAME = "gameswinzogoldgames";
    final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return pref.getString(key, "");
    }
}
