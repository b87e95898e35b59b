/*
 * Drives the splash and home screens under Robolectric, where time on the main looper advances
 * only when the test idles it. Helpers build the splash from the launcher intent, idle up to a
 * given time after it started, and then build the home screen from the intent the splash fired.
 * Each test sets ad, volume or rating state first and checks the screens that follow. Static ad
 * and Branch state is reset before and after each test.
 */
package com.example.sample.kidslearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RatingBar;

import com.example.sample.kidslearn.activity.DisciplineActivity;
import com.example.sample.kidslearn.activity.MainActivity;
import com.example.sample.kidslearn.preeschoollearning.Menue;
import com.example.sample.kidslearn.youtube.HomeActivity;
import com.example.sample.kidslearn.youtube.helper.branchIo.ShareActivity;
import com.kids.youtubeapp.R;
import com.kobakei.ratethisapp.RateThisApp;

import io.branch.referral.Branch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** J1 splash from the launcher, J2 home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashHomeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    /**
     * The uptime when splash() built the splash, the base that afterSplash measures from.
     */
    private long started;

    /**
     * Runs both before and after each test, so static changes a test makes, such as adsRemoved, do
     * not carry into the next one.
     */
    @Before
    @After
    public void reset() {
        TestHost.newProcess();
    }

    private Activity splash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        started = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    /** Waits until ms after the splash started, then returns the screen it opened (null when none yet). */
    private Intent afterSplash(Activity splash, long ms) {
        // Idles only the time still missing, so after afterSplash(s, 1999) a call with 2000 idles
        // just 1 ms more.
        ShadowLooper.idleMainLooper(started + ms - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    private WelcomeActivity home() {
        // 2000 ms covers the longer splash delay, so home() works whether ads are on or off.
        Intent next = afterSplash(splash(), 2000);
        return Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherRaisesLowVolumeAndOpensHomeAfter2000ms() {
        // Starting at 7, the music stream is expected at 6 after the splash; the next test shows
        // that 8 is kept.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // The splash is expected to pass ANDROID_ID to Branch as the identity, which ShareActivity
        // later puts into its link.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Activity splash = splash();

        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("a1b2c3", Branch.getInstance().getIdentity());
        // 1999 ms is one short of the delay with ads on, so nothing has started yet.
        assertNull(afterSplash(splash, 1999));
        assertEquals(WelcomeActivity.class.getName(), afterSplash(splash, 2000).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void volumeAt8KeptAndSplashTakes300msWithAdsOff() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        // With the stored ads preference set to false, the splash delay drops to 300 ms.
        new AppPrefs(app).putString("ads", "false");
        Activity splash = splash();

        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNull(afterSplash(splash, 299));
        assertEquals(WelcomeActivity.class.getName(), afterSplash(splash, 300).getComponent().getClassName());
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        // With ads off, the ad strip is gone and each tile starts its screen on the click itself.
        new AppPrefs(app).putString("ads", "false");
        WelcomeActivity home = home();

        assertEquals(View.GONE, home.findViewById(R.id.llAds).getVisibility());
        assertEquals(MainActivity.class.getName(), click(home, R.id.ivKidsLearn).getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), click(home, R.id.ivYoutube).getComponent().getClassName());
        assertEquals(Menue.class.getName(), click(home, R.id.ivColoring).getComponent().getClassName());
        assertEquals(DisciplineActivity.class.getName(), click(home, R.id.ivDescipline).getComponent().getClassName());
        // The rhymes tile opens a market URI for another package instead of a screen of this app.
        assertEquals("market://details?id=com.example.kidsongs", click(home, R.id.ivRhymes).getDataString());
        assertEquals(ShareActivity.class.getName(), click(home, R.id.ivNoAds).getComponent().getClassName());
    }

    @Test
    public void tileWithLoadedAdOpensScreenWhenAdCloses() {
        // Ads are on after the reset, so the tile click starts nothing until the main looper runs;
        // MainActivity follows after that.
        WelcomeActivity home = home();

        assertEquals(View.VISIBLE, home.findViewById(R.id.llAds).getVisibility());
        assertNull(click(home, R.id.ivKidsLearn));
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithin2sExits() {
        WelcomeActivity home = home();

        // The first back only warns. After 2000 ms the window has passed, so the next back warns
        // again instead of exiting, and a third back right after it exits.
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void removeAdsMenuOpensShareAndHidesOnceAdsRemoved() {
        WelcomeActivity home = home();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_remove).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_remove, 0);
        assertEquals(ShareActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Only the static field changes, and a fresh home screen reads it when it builds its menu.
        AdConfig.adsRemoved = true;
        home = home();
        toolbar = home.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.action_remove).isVisible());
    }

    @Test
    public void ratePromptOnFifthLaunchAfterTwoDays() {
        // An install date two days back (86400000 ms per day) and a stored count of 4 make this
        // home screen the fifth launch, on which the prompt is expected.
        RateThisApp.init(new RateThisApp.Config(7, 10));
        app.getSharedPreferences("ratethisapp", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - 2 * 86400000L).putInt("launches", 4).commit();
        home();

        assertEquals("Rate this app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void fiveStarDialogOnThirdHomeScreenThanksAGoodRating() {
        // The third home screen shows the star dialog; five stars plus OK is expected to end in
        // the thanks toast once the looper runs.
        home();
        home();
        home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate App", shadowOf(dialog).getTitle());
        ((RatingBar) shadowOf(dialog).getView()).setRating(5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Thanks for your review", ShadowToast.getTextOfLatestToast());
    }
}
