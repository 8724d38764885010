package com.LantaLix.gameswinzogoldgames.ADSClasses;

import android.content.Context;

import com.LantaLix.gameswinzogoldgames.Constant;
import com.facebook.ads.InterstitialAd;

/**
 * The shared Audience Network interstitial, read by the screens that show it.
 */
public class Facebook_Int {

    public static InterstitialAd interstitialAd;

    public static void adclass(Context context) {
        interstitialAd = new InterstitialAd(context, Constant.Facebook_Int);
        interstitialAd.loadAd();
    }
}
