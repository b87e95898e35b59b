/*
 * Checks the banner on the topic grid under three conditions, and the interstitial shown when
 * leaving a topic screen opened from the grid. Each MainActivity is built fresh, so the banner
 * reflects the ad flags and network state at that moment.
 */
package com.example.sample.kidslearn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;

import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.TestHost;
import com.kids.youtubeapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J21: banners and interstitials, on the topic grid and a topic screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Resets the ad flags and installs the fixed clip length before and after each test.
     */
    @Before
    @After
    public void reset() {
        TestHost.sounds();
        AdConfig.adsEnabled = true;
        AdConfig.adsRemoved = false;
    }

    private int banner() {
        return Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.adBannerView).getVisibility();
    }

    @Test
    public void bannerLoadsOnlyWithAdsOnAndANetworkUp() {
        assertEquals(View.VISIBLE, banner());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The grid must still get a height once the banner is showing.
        assertTrue(screen.findViewById(R.id.MainGrid).getHeight() > 0);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo up = cm.getActiveNetworkInfo();
        // With no active network, the next fresh grid hides the banner. The saved info is put back
        // afterwards, so only adsEnabled differs in the last case.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(View.GONE, banner());
        shadowOf(cm).setActiveNetworkInfo(up);
        AdConfig.adsEnabled = false;
        assertEquals(View.GONE, banner());
    }

    @Test
    public void backOnTopicScreenFinishesWhenTheAdCloses() {
        MainActivity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((GridView) grid.findViewById(R.id.MainGrid)).performItemClick(null, 18, 18);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(DirectionActivity.class.getName(), next.getComponent().getClassName());
        Activity directions = Robolectric.buildActivity(DirectionActivity.class, next).setup().get();

        // With ads on, back waits for the ad, and the screen finishes only once the main looper
        // runs.
        directions.onBackPressed();
        assertFalse(directions.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(directions.isFinishing());

        AdConfig.adsEnabled = false;
        // Built without an intent; with ads off, back finishes the screen at once.
        directions = Robolectric.buildActivity(DirectionActivity.class).setup().get();
        directions.onBackPressed();
        assertTrue(directions.isFinishing());
    }
}
