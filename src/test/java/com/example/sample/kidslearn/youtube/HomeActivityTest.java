/*
 * Robolectric tests that walk the video side of the app against a local HTTP server: the channel
 * grid, a channel's playlists, a playlist's videos and the player intent. The server is started
 * once for the class, and each test points PlaylistFragment's static apiBase at its port. Volley
 * answers arrive on other threads, so awaitList polls the main looper until the list gets the
 * expected adapter type. A second test seeds the per-channel cache in AppPrefs to check reuse and
 * refetch, and a third removes the network.
 */
package com.example.sample.kidslearn.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.AppPrefs;
import com.kids.youtubeapp.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.YoutubeApiServer;

/** J19: channel grid, a channel's playlists (cached by date), a playlist's videos, the player intent. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Started once for the whole class on port 0, which lets the system pick a free port, and
     * stopped after all the tests have run.
     */
    static HttpServer server;
    HomeActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        server = YoutubeApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        // apiBase is static, so it is reset before every test with the port the server actually
        // bound.
        PlaylistFragment.apiBase = "http://127.0.0.1:" + server.getAddress().getPort() + "/youtube/v3/";
        // launchCount is static and is set again before each test so that the interstitial step in
        // the first test starts from the same count every time.
        AdConfig.launchCount = 1;
    }

    @Test
    public void gridToPlaylistsToVideosToPlayer() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Only the toolbar's ImageButton child, its navigation button, is clicked; this opens the
        // drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the home button
            }
        }
        settle(drawer);
        // 3 is the value of Gravity.LEFT, the drawer's edge.
        assertTrue(drawer.isDrawerOpen(3));
        // With the drawer open, back only closes the drawer and does not finish the activity.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(3));
        assertFalse(home.isFinishing());

        GridView grid = home.findViewById(R.id.MainGrid);
        // The grid is expected to hold 14 channel cells.
        assertEquals(14, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ListAdapter playlists = awaitList(ChannelListAdapter.class);
        assertEquals(2, playlists.getCount());
        assertEquals("Alphabet Songs", rowTitle(playlists, 0));
        // Opening a cell sets the action bar title to that channel's name.
        assertEquals("ABCkidTV - Nursery Rhymes", home.getSupportActionBar().getTitle());

        playlists.getView(0, null, null).performClick();
        ShadowLooper.idleMainLooper();
        ListAdapter videos = awaitList(VideoListAdapter.class);
        assertEquals(3, videos.getCount());
        assertEquals("Phonics Song", rowTitle(videos, 1));

        // the first launch is the second counted: through the interstitial, whose close starts the player
        videos.getView(1, null, null).performClick();
        // Nothing starts right away because the interstitial comes first; the player intent
        // appears only after the looper is idled.
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Intent player = shadowOf(home).getNextStartedActivity();
        // The intent targets the YouTube app's package and carries the playlist id and the tapped
        // row's index, here 1.
        assertEquals("com.google.android.youtube", player.getPackage());
        assertEquals("PLstubABC0001", player.getStringExtra("playlist_id"));
        assertEquals(1, player.getIntExtra("current_index", -1));
        // The next tap is expected to start the player at once, with no idle, carrying index 2.
        videos.getView(2, null, null).performClick();
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("current_index", -1));

        // Two backs leave the videos list and then the playlists list, so the grid is back in the
        // layout.
        home.onBackPressed();
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(home.findViewById(R.id.MainGrid));
    }

    @Test
    public void playlistsCachedByDate() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs prefs = new AppPrefs(context);
        String channel = "UCbCmjCuTUZos6Inko4u57UQ";
        String cached = "{\"items\":[{\"id\":\"PLcached\",\"snippet\":{\"title\":\"Cached list\",\"publishedAt\":\"\","
                + "\"thumbnails\":{\"default\":{\"url\":\"\"},\"high\":{\"url\":\"\"}}}}]}";
        // The JSON is stored under the channel id and today's date under the same key with "date"
        // appended; the adapter is expected to use them without a fetch.
        prefs.putString(channel, cached);
        prefs.putString(channel + "date", AdHelper.getCurrentDate(context));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openCell(0);
        assertEquals("Cached list", rowTitle(list().getAdapter(), 0));
        // No dialog is shown and the stored JSON is unchanged, so the cache was read and nothing
        // was fetched or rewritten.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(cached, prefs.getValue(channel));

        // a date more than 30 behind today fetches the playlists again
        prefs.putString(channel + "date", "20000101");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openCell(0);
        assertEquals("Alphabet Songs", rowTitle(awaitList(ChannelListAdapter.class), 0));
        // After the refetch, both the date and the JSON are rewritten with the server's answer.
        assertEquals(AdHelper.getCurrentDate(context), prefs.getValue(channel + "date"));
        assertTrue(prefs.getValue(channel).contains("Counting Songs"));
    }

    @Test
    public void offlineWithNothingCachedSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for the device being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // navigationView is a static field set by the activity; the drawer item navPage2 is picked
        // without opening the drawer.
        HomeActivity.navigationView.getMenu().performIdentifierAction(R.id.navPage2, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("T-Series Kids Hut", home.getSupportActionBar().getTitle());
        assertEquals(home.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        // With no cache and no network, no adapter is ever set on the list.
        assertNull(list().getAdapter());
    }

    private void openCell(int position) {
        GridView grid = home.findViewById(R.id.MainGrid);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Robolectric draws no frames: the drawer's slide advances as each frame would scroll it. */
    private static void settle(DrawerLayout drawer) {
        // Twenty rounds of 50 ms give the drawer one second of looper time, and computeScroll
        // moves the drawer one step each round.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    private ListView list() {
        return home.findViewById(R.id.lvYoutube);
    }

    /** Volley answers on its own threads and delivers on the main looper. */
    private ListAdapter awaitList(Class<?> adapter) {
        // A 10-second wall-clock limit; when it runs out, the test fails with the AssertionError
        // below.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            // The list is looked up again each round because the fragment may not have inflated it
            // yet, and an adapter of a different type means the answer has not arrived.
            if (list() != null && adapter.isInstance(list().getAdapter())) {
                return list().getAdapter();
            }
            try {
                // The short sleep gives Volley's worker threads time to answer before the looper
                // is idled again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("no answer from the stand-in server");
    }

    private static String rowTitle(ListAdapter adapter, int position) {
        // Each call inflates a new row with no view to reuse and reads its tvYTitle text.
        return ((TextView) adapter.getView(position, null, null).findViewById(R.id.tvYTitle)).getText().toString();
    }
}
