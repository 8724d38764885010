package com.LantaLix.gameswinzogoldgames.ADSClasses;

import android.content.Context;

import com.LantaLix.gameswinzogoldgames.Constant;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One shared AdMob interstitial. createAd replaces it with a new one for Constant.ADMob_Int and
 * starts loading it; getAd returns null until the first createAd.
 */
public class Admob_Int {

    private static Admob_Int instance;
    private InterstitialAd interstitialAd;

    public static Admob_Int getInstance() {
        if (instance == null) {
            instance = new Admob_Int();
        }
        return instance;
    }

    public void createAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(Constant.ADMob_Int);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public InterstitialAd getAd() {
        return interstitialAd;
    }
}
