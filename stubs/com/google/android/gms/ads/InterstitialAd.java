// Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not served): a load with a unit id
// makes it loaded at once; show() unloads it and closes it later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId != null) {
            loaded = true;
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A load completes at once here, so none is ever in progress. */
    public boolean isLoading() {
        return false;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the ad closes, as it may be set after show().
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
