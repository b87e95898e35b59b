/*
 * Robolectric tests for the referral flow: the no-ads tile shares a Play Store link that carries
 * the device id, and referral credits turn ads off. start() plays a full launch, from the launcher
 * intent through the splash to the home screen. reset() runs both before and after each test and
 * rebuilds the BranchIoHelper singleton against the current application. The credits test launches
 * three times to check the state stored in AppPrefs and the static AdConfig flags.
 */
package com.example.sample.kidslearn.youtube.helper.branchIo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.AppPrefs;
import com.example.sample.kidslearn.StartActivity;
import com.example.sample.kidslearn.TestHost;
import com.example.sample.kidslearn.WelcomeActivity;
import com.kids.youtubeapp.R;

import io.branch.referral.Branch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** J20: sharing the referral link, and referral credits turning ads off. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        // Runs both before and after each test, so one test's state never reaches the next.
        TestHost.newProcess();
        // The helper is made once per process; this test's application is a new one.
        ReflectionHelpers.setStaticField(BranchIoHelper.class, "instance", null);
        BranchIoHelper.getInstance(app);
    }

    /** Starts the app from its launcher and returns the home screen the splash opens. */
    private WelcomeActivity start() {
        // The launcher intent for the app's own package is what starts StartActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // Two seconds of looper time let the splash start its next activity; that intent then
        // builds the home screen.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        return Robolectric.buildActivity(WelcomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void noAdsTileSharesTheReferralLink() {
        // This ANDROID_ID is expected to appear as the referrer value in the shared link.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        WelcomeActivity home = start();
        home.findViewById(R.id.ivNoAds).performClick();
        // The intent started by the tile click is used to build ShareActivity itself.
        Activity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.kids.youtubeapp&referrer=a1b2c3",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // ShareActivity finishes right after it starts the chooser.
        assertTrue(share.isFinishing());
    }

    @Test
    public void creditsTurnAdsOffFromTheNextStart() {
        WelcomeActivity home = start();
        // Before any credit, the stored "ads" value is anything but "false", and the ads row is
        // visible.
        assertNotEquals("false", new AppPrefs(app).getValue("ads"));
        assertFalse(AdConfig.adsRemoved);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llAds).getVisibility());

        // One credit is enough: the next start stores "ads" as "false" and sets adsRemoved.
        Branch.getInstance().setCredits(1);
        start();
        assertEquals("false", new AppPrefs(app).getValue("ads"));
        assertTrue(AdConfig.adsRemoved);

        // A new process: only the stored "ads" value and the credits remain.
        AdConfig.adsEnabled = true;
        AdConfig.adsRemoved = false;
        home = start();
        // adsEnabled is derived again from the stored value on start, which hides the ads row and
        // the remove-ads menu item.
        assertFalse(AdConfig.adsEnabled);
        assertEquals(View.GONE, home.findViewById(R.id.llAds).getVisibility());
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.action_remove).isVisible());
    }
}
