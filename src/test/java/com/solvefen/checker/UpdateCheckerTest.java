/*
 * Robolectric tests for UpdateChecker against a local HTTP server that serves the store version
 * from a Properties object. The checker reads that version on an AsyncTask and shows its dialog on
 * the main thread. The tests detect the end of the read by watching the completed-task count of
 * AsyncTask's thread pool, then look for the dialog by its title. Changing versions between
 * launches changes what the next check reads, which drives the version, launch-count and opt-out
 * cases.
 */
package com.solvefen.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.example.sample.kidslearn.WelcomeActivity;
import com.kids.youtubeapp.R;
import com.solvefen.checker.market.Store;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ThreadPoolExecutor;

/** J3: the store's version against the installed 1.0, read from the store-page stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    /**
     * This object is handed to the server, so a property set between launches is what the next
     * check reads.
     */
    private final Properties versions = new Properties();
    private HttpServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        versions.setProperty("com.kids.youtubeapp", "1.1");
        server = stubserver.StoreServer.start(0, versions);
        // pageUrl is static and ends in "id=", so the package name is appended after it.
        Store.GOOGLE_PLAY.pageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details?id=";
        // A plain Activity hosts the checker; each launch() builds a new UpdateChecker on it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void homeScreenShowsUpdateDialog() throws Exception {
        // The count is taken before the home screen starts its check, so awaitDialog can tell when
        // that new task has finished.
        long done = completedTasks();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AlertDialog dialog = awaitDialog(done, 0);
        assertEquals("A new version of Kids Learn is ready on Google Play.",
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void noDialogUnlessStoreVersionIsNewer() throws Exception {
        // None of these is newer than the installed 1.0; "1.0.0" is expected to compare equal to
        // 1.0 rather than greater.
        for (String version : new String[] {"1.0", "0.9", "1.0.0"}) {
            versions.setProperty("com.kids.youtubeapp", version);
            assertNull(version, launch());
        }
        versions.setProperty("com.kids.youtubeapp", "1.1");
        assertNotNull(launch());
    }

    @Test
    public void dialogOnLaunchesOneSixAndElevenOfThatVersion() throws Exception {
        List<Integer> shown = new ArrayList<>();
        // With the same newer version each time, the dialog is expected on launches 1, 6 and 11,
        // every fifth launch after the first.
        for (int i = 1; i <= 11; i++) {
            if (launch() != null) {
                shown.add(i);
            }
        }
        assertEquals(Arrays.asList(1, 6, 11), shown);
    }

    @Test
    public void laterClosesUpdateOpensMarket() throws Exception {
        AlertDialog dialog = launch();
        // The neutral button is the Later choice and only closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Launches 2 to 5 show nothing; on the 6th, Update opens the app's market page.
        for (int i = 2; i <= 5; i++) {
            launch();
        }
        launch().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.kids.youtubeapp", market.getDataString());
    }

    @Test
    public void updateWithNoMarketAppClosesTheDialog() throws Exception {
        // With activity checking on, startActivity fails when no app handles the market intent;
        // the dialog must still close.
        shadowOf(activity.getApplication()).checkActivities(true);
        AlertDialog dialog = launch();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noOptsOutThatVersionOnly() throws Exception {
        // The negative button opts out: launches 2 to 6 show nothing, including the sixth, which
        // would otherwise show; a newer 1.2 shows the dialog again.
        launch().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 2; i <= 6; i++) {
            assertNull(launch());
        }
        versions.setProperty("com.kids.youtubeapp", "1.2");
        assertNotNull(launch());
    }

    @Test
    public void notificationCarriesStoreIconAndStrings() {
        // showNotification is static, so the checker is built on the activity first, as launch()
        // also does.
        new UpdateChecker(activity);
        UpdateChecker.showNotification();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is expected under id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals(R.drawable.ic_stat_play_store, notification.getSmallIcon().getResId());
        assertEquals("Kids Learn", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.newUpdateAvailable),
                notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.newUpdateAvailable), notification.tickerText.toString());
    }

    /** One launch of the app as WelcomeActivity starts the check; the dialog it showed, or null. */
    private AlertDialog launch() throws Exception {
        // The task count and the number of shown dialogs are both taken before the check starts,
        // so only this launch's task and dialog are considered.
        long done = completedTasks();
        int before = ShadowDialog.getShownDialogs().size();
        new UpdateChecker(activity);
        UpdateChecker.checkForUpdate();
        return awaitDialog(done, before);
    }

    private static long completedTasks() {
        // AsyncTask's shared pool is a ThreadPoolExecutor, and its completed count rises by one
        // when the check's background read ends.
        return ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getCompletedTaskCount();
    }

    /** Waits for the background read, runs its result on the main thread; the update dialog shown since, or null. */
    private static AlertDialog awaitDialog(long done, int before) throws Exception {
        // Waits at most 500 rounds of 10 ms, about 5 seconds, idling the main looper each round.
        for (int i = 0; i < 500 && completedTasks() == done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after the task ends runs the result that was posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Only dialogs shown since before are searched, and only one titled "New update available"
        // counts, so other dialogs on the screen are skipped.
        for (int i = before; i < shown.size(); i++) {
            if (shown.get(i) instanceof AlertDialog
                    && "New update available".equals(shadowOf((AlertDialog) shown.get(i)).getTitle().toString())) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }
}
