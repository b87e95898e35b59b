// Stand-in for Google Mobile Ads' MobileAds (the ad service is not served): start-up call only.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
