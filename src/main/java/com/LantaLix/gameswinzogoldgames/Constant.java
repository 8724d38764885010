/*
 * Static fields shared across activities: ad unit ids, flags and links start as empty strings and
 * are read by screens such as Category and CategorysActivity, so they must be set before those
 * screens use them. The class also offers static helpers for VPN and network checks, toasts, email
 * validation and preference reads through a lazily created PrefManager.
 */
package com.LantaLix.gameswinzogoldgames;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import java.util.Timer;

public class Constant {

    /**
     * Each parsed category response overwrites these two fields.
     */
    public static String status_code="",status_message="";

    public static String Play_Store_New_Url = "";

    public static String qureka_Visible = "";
    public static String qureka_link = "";


    public static String AppLovin_Int ="",AppLovin_Banner ="",AppLovin_Reward ="",AppLovin_Native = "" ;
    public static String Facebook_Int ="",Facebook_Banner ="",Facebook_Native_Ad = "",Facebook_Native_Banner = "" ;
    public static String ADMob_Int ="",Admob_Banner ="",Admob_Native = "" ;
    public static String IronSource_ID ="" ;
    public static String AppLovin_approve = "";

    public static String First_Category_Link = "";

    public static boolean male_female_check;

    public static String Category_Link="";
    public static String btn_2_Link="";
    public static String Native_ad_show="";
    public static String livescore_flag="";
    public static String Ipl_web_page_load="";
    public static String Language_Link="";
    public static String ipl_schedule_url="";
    public static String Banner_Link="";
    public static String Second_Banner_Link="";
    public static String Populer_Link="";
    public static String flag="";
    public static int count;
    public static int value = 1;
    public static String privacy="";

    /**
     * Timer values are kept as strings, starting at "0".
     */
    public static String Admob_Ad_Timer="0";
    public static String Admob_Ad_Timer_plus_one="0";
    public static String not_showAnyAd_above_show_blow_admob_fb_banner="";

    public static String App_Remove_flag="";
    public static String Applovin_Flag="";
    public static String Open_Ad="";
    public static Timer T;


    /**
     * Returns true only when a VPN-type network is connected or connecting; if no such network
     * exists it returns false.
     */
    public static boolean shouldClose(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Any exception, such as a null service or context, is caught and gives false, so the boxed
     * result is never null.
     */
    public static Boolean isNetworkAvailable(Context context) {

        try {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void showToastMessage(Context _context, String message) {
        // A null context or message is skipped silently instead of throwing.
        if (_context != null && message != null) {
            Toast.makeText(_context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isValidEmailAddress(String email) {
        // Pattern.matcher throws NullPointerException on a null email. Every result is logged at
        // error level.
        boolean matches = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        Log.e("Boolean Value", "" + matches);
        return matches;
    }

    private static PrefManager prefManager;

    /**
     * The PrefManager is built once from the first context passed in, and later contexts are
     * ignored. The lazy creation has no synchronization.
     */
    public static String getString(Context context, String key) {
        if (prefManager == null)
            prefManager = new PrefManager(context);
        return prefManager.getString(key);
    }
}
