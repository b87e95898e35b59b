// Stand-in for the RateThisApp library (not served): counts launches from the install date and asks
// for a rating once enough days and launches have passed.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {
    private static Config config = new Config(7, 10);

    public static void init(Config c) {
        config = c;
    }

    /** Records the install date once and counts this launch. */
    public static void onCreate(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("install_date")) {
            editor.putLong("install_date", System.currentTimeMillis());
        }
        editor.putInt("launches", prefs.getInt("launches", 0) + 1).apply();
    }

    public static void showRateDialogIfNeeded(final Context context) {
        final SharedPreferences prefs = prefs(context);
        long days = (System.currentTimeMillis() - prefs.getLong("install_date", System.currentTimeMillis())) / 86400000L;
        if (prefs.getBoolean("rated", false) || days < config.days || prefs.getInt("launches", 0) < config.launches) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("rated", true).apply();
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ratethisapp", Context.MODE_PRIVATE);
    }

    public static class Config {
        final int days;
        final int launches;

        public Config(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }
    }
}
