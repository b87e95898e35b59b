/*
 * Drives the main topic grid and the screens its cells start, checking which raw clip each tap
 * loads, how pagers and thumbnail strips move, what text each page shows, and that back leaves
 * only after queued work runs. setUp registers a MediaPlayer create listener that fills lastPlayer
 * and players, so the helpers can read the latest clip's resource id and check that every earlier
 * player reached END. openFromGrid idles the main looper just short of, then just past, the title
 * clip's length, because the next screen is only started when that clip ends. It then clears the
 * player list so later checks see only the opened screen's players.
 */
package com.example.sample.kidslearn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sample.kidslearn.TestHost;
import com.example.sample.kidslearn.WelcomeActivity;
import com.example.sample.kidslearn.youtube.HomeActivity;
import com.kids.youtubeapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J4-J11: the topic grid and the screens its cells open, the math menu's clips, and the discipline tips. */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {
    /**
     * Set by the create listener on every new player. Tests set it to null before a tap so that
     * lastClip fails unless that tap really creates a player.
     */
    private MediaPlayer lastPlayer;
    /**
     * Holds the players created since setUp, or since openFromGrid last cleared it. The listener
     * only appends, so order matches creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        TestHost.sounds();
        TestHost.newProcess();
        // This listener is the only thing that fills lastPlayer and players, so every clip helper
        // depends on it being set before any activity is built.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                lastPlayer = player;
                players.add(player);
            }
        });
    }

    /** The raw resource the latest player was created with. */
    private int lastClip() {
        // getSourceResId is the raw id the shadow player was created from. It stands for the clip,
        // not for whether that clip is still playing.
        return shadowOf(lastPlayer).getSourceResId();
    }

    /** Every player made since the list was cleared is released but the latest: no two clips at once. */
    private void assertEarlierPlayersReleased() {
        // Players are compared by identity. The latest is skipped because it may still be playing,
        // and every other player must already be in END.
        for (MediaPlayer player : players) {
            if (player != lastPlayer) {
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
    }

    /** Taps a MainActivity cell, checks its title clip must end first, and builds the screen it opens. */
    private <T extends Activity> T openFromGrid(int cell, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.MainGrid);
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        // The expected clip is named from the 1-based cell, so cell 0 expects "title1" and cell 2
        // expects "title3".
        assertEquals(main.getResources().getIdentifier("title" + (cell + 1), "raw", main.getPackageName()),
                lastClip());
        // Idling to 100 ms before TestHost.CLIP_MS proves nothing starts while the title clip is
        // still running.
        ShadowLooper.idleMainLooper(TestHost.CLIP_MS - 100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(main).getNextStartedActivity());
        // 200 ms more crosses the clip's end, so the screen start that waits for it now runs.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The cell index travels as the "clickpos" extra. The default of -1 makes a missing extra
        // fail the check.
        assertEquals(cell, next.getIntExtra("clickpos", -1));
        // Clearing here keeps the grid's own title player out of the opened screen's
        // released-player checks.
        players.clear();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The fragment shown on the pager's current page. */
    private static Fragment page(ViewPager pager) {
        // Asks the adapter for the item at the current position and casts it to a Fragment. The
        // pager's items must therefore be fragments.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int picture(Fragment page) {
        ImageView image = page.getView().findViewById(R.id.image);
        // The drawable's creating resource id shows which picture the page loaded.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Thumbnails are the container's children in page order, so i is also the page index the tap
     * should move to.
     */
    private static void tapThumb(Activity screen, int i) {
        ((LinearLayout) screen.findViewById(R.id.container)).getChildAt(i).findViewById(R.id.img_thumb)
                .performClick();
    }

    /** Back with a loaded interstitial leaves only when the ad closes. */
    private static void backThroughAd(Activity screen) {
        // Back alone must not finish the screen. It only finishes after the main looper runs the
        // queued work.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gridHasTwentyCellsAndCell19OpensVideosAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.MainGrid);
        assertEquals(20, grid.getAdapter().getCount());
        assertEquals("Alphabets", text(grid.getAdapter().getView(0, null, grid), R.id.grid_text));
        // Cell 2 starts its title clip and schedules its screen. The tap on cell 19 comes before
        // that clip ends.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 0);
        // Cell 19 starts HomeActivity at once, with no wait for a clip.
        grid.performItemClick(grid.getAdapter().getView(19, null, grid), 19, 0);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The months clip cut short by the second tap opens nothing.
        ShadowLooper.idleMainLooper(TestHost.CLIP_MS, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The second tap must have released the months title player.
        assertEarlierPlayersReleased();
    }

    @Test
    public void sliderPlaysEachLetterAndStopsAtBothEnds() {
        SliderActivity slider = openFromGrid(0, SliderActivity.class);
        ViewPager pager = slider.findViewById(R.id.view_pager);
        // One page and one thumbnail per letter, 26 of each.
        assertEquals(26, pager.getAdapter().getCount());
        assertEquals(26, ((LinearLayout) slider.findViewById(R.id.container)).getChildCount());
        // Opening the slider plays the first page's clip without any tap.
        assertEquals(R.raw.alpha, lastClip());
        // Prev on page 0 stays at 0 rather than wrapping round.
        slider.findViewById(R.id.prev).performClick();
        assertEquals(0, pager.getCurrentItem());
        slider.findViewById(R.id.next).performClick();
        assertEquals(R.raw.alphb, lastClip());
        // Thumbnail 24 jumps straight to that page and plays its letter.
        tapThumb(slider, 24);
        assertEquals(R.raw.alphy, lastClip());
        // From page 24, two Nexts give 25 and then stay at 25, so Next stops at the last page.
        slider.findViewById(R.id.next).performClick();
        slider.findViewById(R.id.next).performClick();
        assertEquals(25, pager.getCurrentItem());
        assertEquals(R.raw.alphz, lastClip());
        lastPlayer = null;
        // Tapping the shown picture replays the current letter in a new player.
        page(pager).getView().findViewById(R.id.image).performClick();
        assertEquals(R.raw.alphz, lastClip());
        assertEarlierPlayersReleased();
        backThroughAd(slider);
    }

    @Test
    public void categoryPagePlaysTheSoundOfItsPicture() {
        // Cell 10 opens the category screen, and its first page plays eanimalsound0 when it opens.
        FoodActivity food = openFromGrid(10, FoodActivity.class);
        ViewPager pager = food.findViewById(R.id.view_pager);
        String[] names = food.getResources().getStringArray(R.array.animalname);
        assertEquals(R.raw.eanimalsound0, lastClip());
        // Each row is {thumbnail index, expected picture resource, expected clip}. The resource
        // names do not follow one pattern, so each page's pair is checked directly.
        int[][] pages = {{16, R.raw.animalpart3, R.raw.eanimalsound00}, {38, R.raw.animalpart2, R.raw.eanimalsound000},
                {57, R.raw.animalpart4, R.raw.eanimalsound0000}, {67, R.drawable.ianml10, R.raw.insect10}};
        for (int[] p : pages) {
            tapThumb(food, p[0]);
            assertEquals(p[2], lastClip());
            assertEquals(p[1], picture(page(pager)));
            // The title comes from R.array.animalname at the same index as the thumbnail.
            assertEquals(names[p[0]], text(page(pager).getView(), R.id.tvTitle));
        }
        lastPlayer = null;
        // Prev from page 67 goes to 66, and that page's clip is insect9.
        food.findViewById(R.id.prev).performClick();
        page(pager).getView().findViewById(R.id.image).performClick();
        assertEquals(R.raw.insect9, lastClip());
        assertEarlierPlayersReleased();
    }

    @Test
    public void everyCategoryHasAPictureNameAndSoundPerPage() {
        int[] cells = {4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16, 17};
        // This array runs parallel to cells, so cells[i] must show counts[i] pages. For example,
        // cell 10 has 68 pages, which is why thumbnail 67 above is its last one.
        int[] counts = {37, 25, 20, 19, 20, 25, 68, 15, 36, 19, 4, 23, 21};
        for (int i = 0; i < cells.length; i++) {
            // The screen is built straight from an intent carrying "clickpos", which skips the
            // grid and its title-clip wait.
            FoodActivity food = Robolectric.buildActivity(FoodActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FoodActivity.class).putExtra("clickpos", cells[i]))
                    .setup().get();
            ViewPager pager = food.findViewById(R.id.view_pager);
            assertEquals(counts[i], pager.getAdapter().getCount());
            assertEquals(counts[i], ((LinearLayout) food.findViewById(R.id.container)).getChildCount());
            // The names and soundIds fields must each hold exactly one entry per page.
            assertEquals(counts[i], food.names.length);
            assertEquals(counts[i], food.soundIds.length);
        }
    }

    @Test
    public void colourPagesShowTheirNameAndPlayTheirSound() {
        ColorActivity colours = openFromGrid(11, ColorActivity.class);
        ViewPager pager = colours.findViewById(R.id.view_pager);
        // There are 12 colour pages. The first shows "Red" and plays color1 when it opens.
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals("Red", text(page(pager).getView(), R.id.tvTitle));
        assertEquals(R.raw.color1, lastClip());
        // Next moves to the second colour, and both the title and the clip change with it.
        colours.findViewById(R.id.next).performClick();
        assertEquals("Green", text(page(pager).getView(), R.id.tvTitle));
        assertEquals(R.raw.color2, lastClip());
        lastPlayer = null;
        page(pager).getView().findViewById(R.id.image).performClick();
        assertEquals(R.raw.color2, lastClip());
        assertEarlierPlayersReleased();
    }

    @Test
    public void monthRowsGiveDayCountsAndPlayTheirMonth() {
        MonthActivity months = openFromGrid(2, MonthActivity.class);
        ListView list = months.findViewById(R.id.llMonth);
        assertEquals(12, list.getAdapter().getCount());
        View february = list.getAdapter().getView(1, null, list);
        assertEquals("February", text(february, R.id.text));
        // The row text must match exactly, including spacing and punctuation.
        assertEquals("Total Days 28.(* In Leap Year 29.)", text(february, R.id.MonthText));
        // Tapping row 0 and then row 1 leaves row 1's clip as the latest, and row 0's player must
        // already be released.
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(1);
        assertEquals(R.raw.emonths2, lastClip());
        assertEarlierPlayersReleased();
    }

    @Test
    public void weekRowsNameTheDaysAndPlayTheirDay() {
        WeekActivity week = openFromGrid(3, WeekActivity.class);
        ListView list = week.findViewById(R.id.llMonth);
        assertEquals(7, list.getAdapter().getCount());
        // Row 6 is the last of the 7 rows. Its clip, edaysound7, follows the 1-based row number.
        assertEquals("Saturday", text(list.getAdapter().getView(6, null, list), R.id.Imagetext));
        shadowOf(list).performItemClick(5);
        shadowOf(list).performItemClick(6);
        assertEquals(R.raw.edaysound7, lastClip());
        assertEarlierPlayersReleased();
    }

    @Test
    public void directionsPlayOnOpenAndTapAndLeaveThroughTheAd() {
        DirectionActivity directions = openFromGrid(18, DirectionActivity.class);
        assertEquals(R.raw.directionsound, lastClip());
        lastPlayer = null;
        // The direction picture replays the same clip that played when the screen opened.
        directions.findViewById(R.id.ivDire).performClick();
        assertEquals(R.raw.directionsound, lastClip());
        assertEarlierPlayersReleased();
        backThroughAd(directions);
    }

    @Test
    public void mathMenuTapsKeepOnlyTheLatestClip() {
        MathActivity math = openFromGrid(1, MathActivity.class);
        GridView grid = math.findViewById(R.id.MainGrid);
        // No view is passed with these clicks, so the menu must react to the position alone. Item
        // 2's clip must replace item 0's.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 0);
        assertEquals(R.raw.kidstitl2, lastClip());
        assertEarlierPlayersReleased();
    }

    /** A food screen brought back from its saved state after a colour screen was opened. */
    @Test
    public void restoredCategoryPagePlaysItsOwnCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodActivity.class).putExtra("clickpos", 10);
        Bundle state = new Bundle();
        // The state is saved from a screen built with clickpos 10, and that screen is then fully
        // torn down.
        Robolectric.buildActivity(FoodActivity.class, intent).setup().saveInstanceState(state).pause().stop().destroy();
        // A colour screen is built in between, so the restored screen cannot pick up its sounds
        // from whichever screen ran last.
        Robolectric.buildActivity(ColorActivity.class).setup();
        FoodActivity food = Robolectric.buildActivity(FoodActivity.class, intent).setup(state).get();
        lastPlayer = null;
        page((ViewPager) food.findViewById(R.id.view_pager)).getView().findViewById(R.id.image).performClick();
        // eanimalsound0 is the first clip of cell 10's category, as seen when that screen was
        // opened from the grid.
        assertEquals(R.raw.eanimalsound0, lastClip());
    }

    @Test
    public void disciplineTileOpensEightyTipsWithTitleAndText() {
        WelcomeActivity home = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        home.findViewById(R.id.ivDescipline).performClick();
        // The tip screen is started from posted work, so the looper must run before the intent
        // exists.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        DisciplineActivity tips = Robolectric.buildActivity(DisciplineActivity.class, next).setup().get();
        ViewPager pager = tips.findViewById(R.id.view_pager);
        assertEquals(80, pager.getAdapter().getCount());
        assertEquals("Reward Good Behaviour", text(page(pager).getView(), R.id.tvTitle));
        assertTrue(text(page(pager).getView(), R.id.tvDesc).startsWith("When punishment"));
        tapThumb(tips, 10);
        assertEquals("Barriers to Good Behaviour", text(page(pager).getView(), R.id.tvTitle));
        assertTrue(text(page(pager).getView(), R.id.tvDesc).startsWith("Parents run up against several barriers"));
        // Thumbnail 79 moves to the last page. The Next that follows must stay at 79.
        tapThumb(tips, 79);
        tips.findViewById(R.id.next).performClick();
        assertEquals(79, pager.getCurrentItem());
        // Page text comes from the static titles and articleParagraphs arrays at the same index as
        // the page.
        assertEquals(DisciplineActivity.titles[79], text(page(pager).getView(), R.id.tvTitle));
        assertEquals(DisciplineActivity.articleParagraphs[79], text(page(pager).getView(), R.id.tvDesc));
    }
}
