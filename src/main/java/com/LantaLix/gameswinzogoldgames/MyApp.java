package com.LantaLix.gameswinzogoldgames;

import android.app.Application;

/**
 * The application. It keeps itself so that the coin balance can be read without a context.
 */
public class MyApp extends Application {
    private static final String COIN = "coin";
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The coin balance kept in the app's preferences, 0 when none is stored.
     */
    public static int getCoin() {
        return new PrefManager(instance).pref.getInt(COIN, 0);
    }
}
