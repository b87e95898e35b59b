/*
 * Static flags shared by the splash and home screens to control ads.
 */
package com.example.sample.kidslearn;

public class AdConfig {
    public static Boolean adsEnabled = true;
    public static Boolean adsRemoved = false;
    public static int launchCount = 1;
}
