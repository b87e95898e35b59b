/*
 * Runs the whole start under Robolectric. A local HTTP server answers the home screen's update
 * check, the activity named by the launcher intent is built and idled 2000 ms, and the activity it
 * started is built in turn. The visible texts of that screen are printed. The test then checks
 * that the splash finished, that the screen is WelcomeActivity, and that its six tiles show.
 */
package com.example.sample.kidslearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kids.youtubeapp.R;
import com.solvefen.checker.market.Store;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The start: the launcher intent runs the splash, which hands over to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherReachesHomeScreen() throws Exception {
        // The home screen's update check reads the store page from the local stand-in.
        HttpServer store = stubserver.StoreServer.start(0);
        // The update check now reads its store page from that server for the rest of this process,
        // until something assigns pageUrl again.
        Store.GOOGLE_PLAY.pageUrl = "http://127.0.0.1:" + store.getAddress().getPort() + "/store/apps/details?id=";
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launcher intent, so the test follows whatever the manifest
        // marks as the launcher.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // 2000 ms matches the longer splash delay, the one with ads on.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getName() + texts);

        assertTrue(splash.isFinishing());
        assertEquals(WelcomeActivity.class, screen.getClass());
        int[] tiles = {R.id.ivKidsLearn, R.id.ivYoutube, R.id.ivColoring, R.id.ivDescipline,
                R.id.ivRhymes, R.id.ivNoAds};
        for (int tile : tiles) {
            assertTrue(screen.findViewById(tile).isShown());
        }
        store.stop(0);
    }

    /**
     * Walks the tree depth first, skipping any view that is not shown together with its children,
     * and appends each non-empty TextView text on its own indented line; buttons count too, since
     * they are TextViews.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
