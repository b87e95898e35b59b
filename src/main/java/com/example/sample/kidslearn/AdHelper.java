/*
 * Static helpers shared across screens: a single progress dialog, interstitial ad loading and
 * showing, a network check, and a date string. The ad methods read AdConfig.adsEnabled, so turning
 * that flag off stops all new load requests made through loadInterstitial. showOrLoadInterstitial
 * either shows a ready ad or falls back to loadInterstitial, so a later call can show it.
 */
package com.example.sample.kidslearn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AdHelper extends Activity {
    /**
     * Holds only the most recent dialog; showProgress replaces it without dismissing an earlier
     * one.
     */
    static ProgressDialog progressDialog;

    /**
     * Works only after showProgress has set the field.
     */
    public static void dismissProgress() {
        progressDialog.dismiss();
    }

    public static void showProgress(Context c, String msg) {
        progressDialog = new ProgressDialog(c);
        progressDialog.setMessage(msg + "");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The back key does not close the spinner, so dismissProgress is the way to close it here.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void loadInterstitial(InterstitialAd inter) {

        if (AdConfig.adsEnabled) {
            // Load ads into Interstitial Ads
            if (!inter.isLoading() && !inter.isLoaded()) {
                inter.loadAd(new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true).build());
            }
        }

    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means there is no active network; it must also report connected to count.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String getCurrentDate(Context context) {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        // Gives an eight-digit string of year, month and day, each zero-padded.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    public static void showOrLoadInterstitial(InterstitialAd interst) {
        // The ad is shown when isLoaded() is true. Otherwise a load is requested so that a later call can
        // show it.
        if (interst != null && interst.isLoaded()) {
            interst.show();
        } else {
            AdHelper.loadInterstitial(interst);
        }
    }
}
