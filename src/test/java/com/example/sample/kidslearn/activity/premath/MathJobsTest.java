/*
 * Covers the math menu: counting pages, the times-table screens and the four arithmetic quizzes.
 * openCell taps a menu cell and afterClip waits out the cell's clip on the main looper before the
 * started screen is built. next builds a screen that starts at once. Private player fields are
 * read by reflection, so the tests depend on field names such as "player" and on the "wrong" and
 * "correct" name prefixes. The quiz loop works out each answer from the shown question text and
 * taps the option showing it.
 */
package com.example.sample.kidslearn.activity.premath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sample.kidslearn.TestHost;
import com.example.sample.kidslearn.activity.MathActivity;
import com.kids.youtubeapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** J11-J13: MathActivity's cells, counting, times tables and the four quizzes. */
@RunWith(RobolectricTestRunner.class)
public class MathJobsTest {

    /**
     * These are the four option views searched by viewShowing. If two of them show the same text,
     * the first in this order is the one tapped.
     */
    private static final int[] ANSWER_VIEWS = {R.id.textView13, R.id.textView14, R.id.textView15, R.id.textView12};

    @Before
    public void setUp() {
        TestHost.sounds();
    }

    /** Taps a cell of the math menu; the screen opens only once the cell's clip has ended. */
    private static Activity openCell(int cell, Class<?> expected) {
        MathActivity math = Robolectric.buildActivity(MathActivity.class).setup().get();
        ((GridView) math.findViewById(R.id.MainGrid)).performItemClick(null, cell, 0);
        return afterClip(math, expected);
    }

    private static Activity afterClip(Activity from, Class<?> expected) {
        // Idling to 100 ms before TestHost.CLIP_MS must leave nothing started. peek leaves any
        // intent queued for next to take.
        ShadowLooper.idleMainLooper(TestHost.CLIP_MS - 100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(from).peekNextStartedActivity());
        // 200 ms more passes the clip's end, so the delayed start has run by now.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return next(from, expected);
    }

    private static Activity next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // asSubclass turns Class<?> into a class of activities so that buildActivity accepts it.
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    private static int playingClip(Activity activity) {
        // Reads the screen's private field named "player". Counting pages replace this object on
        // each move, so every call sees the current one.
        return shadowOf((MediaPlayer) ReflectionHelpers.getField(activity, "player")).getSourceResId();
    }

    @Test
    public void countingPagesPlayTheirNumbers() {
        UjalniActivity counting = (UjalniActivity) openCell(0, UjalniActivity.class);
        ViewPager pager = (ViewPager) counting.findViewById(R.id.view_pager);
        LinearLayout thumbs = (LinearLayout) counting.findViewById(R.id.container);
        assertEquals(20, pager.getAdapter().getCount());
        assertEquals(20, thumbs.getChildCount());
        // The counting screen plays the first number on open.
        assertEquals(R.raw.n1, playingClip(counting));
        MediaPlayer first = ReflectionHelpers.getField(counting, "player");

        counting.findViewById(R.id.next).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.raw.n2, playingClip(counting));
        // Moving a page must release the previous player before the next clip takes its place.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // Thumbnail 19 is the last page, and the Next after it stays at 19.
        thumbs.getChildAt(19).performClick();
        counting.findViewById(R.id.next).performClick();
        assertEquals(19, pager.getCurrentItem());
        assertEquals(R.raw.n20, playingClip(counting));

        MediaPlayer shown = ReflectionHelpers.getField(counting, "player");
        // Tapping the picture releases the shown player and loads the same number again in a new
        // one.
        pager.findViewById(R.id.image).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(shown).getState());
        assertEquals(R.raw.n20, playingClip(counting));

        ActivityController<UjalniActivity> again = Robolectric.buildActivity(UjalniActivity.class).setup();
        MediaPlayer opened = ReflectionHelpers.getField(again.get(), "player");
        // Destroying a freshly opened screen must release the player it made on open.
        again.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(opened).getState());
    }

    @Test
    public void eachTableGroupListsATablesTenRowsWithItsTitle() {
        // Each row is {button on the tables screen, the group screen it opens, the control on that
        // group screen, the table number shown}.
        Object[][] groups = {
                {R.id.btn4, Table1Activity.class, R.id.textView2, 2},
                {R.id.btn3, Table11Activity.class, R.id.last, 20},
                {R.id.btn6, Table21Activity.class, R.id.textView5, 24}};
        for (Object[] group : groups) {
            // A fresh tables screen is opened for every group, so each group starts from the same
            // state.
            Activity tables = openCell(1, TablesActivity.class);
            tables.findViewById((Integer) group[0]).performClick();
            // The group buttons wait for a clip like the menu cells do. The control inside the
            // group starts the table list at once.
            Activity menu = afterClip(tables, (Class<?>) group[1]);
            menu.findViewById((Integer) group[2]).performClick();
            Activity list = next(menu, TableListActivity.class);

            int n = (Integer) group[3];
            assertEquals(n + " Table", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
            ListAdapter rows = ((ListView) list.findViewById(R.id.lsTable)).getAdapter();
            assertEquals(10, rows.getCount());
            for (int i = 0; i < 10; i++) {
                // Runs of whitespace collapse to single spaces, so a row padded as "2   x  1 =  2"
                // compares as "2 x 1 = 2".
                String row = ((String) rows.getItem(i)).replaceAll("\\s+", " ");
                // For example, n = 20 and i = 2 expect "20 x 3 = 60".
                assertEquals(n + " x " + (i + 1) + " = " + n * (i + 1), row);
            }
        }
    }

    @Test
    public void quizzesJudgeTapsAndStartAgainAfterTheLastQuestion() throws Exception {
        // cell, screen, first question, view showing its answer, a wrong view, questions
        Object[][] quizzes = {
                {2, AdditionActivity.class, "2  +  5  =  ?", R.id.textView15, R.id.textView14, 20},
                {3, SubstractionActivity.class, "6  -  5  =  ?", R.id.textView14, R.id.textView15, 20},
                {4, MultipActivity.class, "5 ✕ 4 = ? ", R.id.textView14, R.id.textView15, 25},
                {5, DivisionActivity.class, "1 ÷ 1 = ?", R.id.textView14, R.id.textView15, 25}};
        for (Object[] quiz : quizzes) {
            Activity screen = openCell((Integer) quiz[0], (Class<?>) quiz[1]);
            TextView question = (TextView) screen.findViewById(R.id.textque);
            // The first question is fixed and must match exactly, including the doubled spaces.
            assertEquals(quiz[2], question.getText().toString());

            // A wrong tap keeps the question, and only a player whose field name starts with
            // "wrong" may be playing.
            screen.findViewById((Integer) quiz[4]).performClick();
            assertEquals(quiz[2], question.getText().toString());
            assertTrue(clipPlaying(screen, "wrong"));
            assertFalse(clipPlaying(screen, "correct"));

            screen.findViewById((Integer) quiz[3]).performClick();
            assertTrue(clipPlaying(screen, "correct"));
            int answered = 1;
            // Answers until the screen starts another activity, which happens after the last
            // question. Each pass reads the new question and taps the option showing its result.
            while (shadowOf(screen).peekNextStartedActivity() == null) {
                String shown = question.getText().toString();
                assertNotEquals(quiz[2], shown);
                viewShowing(screen, answer(shown)).performClick();
                answered++;
                // This bound stops a quiz that never ends from looping forever.
                assertTrue(answered <= (Integer) quiz[5]);
            }
            // The first answer plus every answer in the loop must equal the question count, such
            // as 20 for addition.
            assertEquals(quiz[5], answered);
            // After the last question the quiz starts its own class again and finishes, which
            // restarts it.
            assertEquals(((Class<?>) quiz[1]).getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * Splits the trimmed question on whitespace, so "2  +  5  =  ?" gives 2, "+" and 5, and the
     * result is "7". Trimming drops the trailing space of "5 ✕ 4 = ? ". Any other operator, such
     * as "÷", uses integer division, so "1 ÷ 1" gives "1".
     */
    private static String answer(String question) {
        String[] parts = question.trim().split("\\s+");
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[2]);
        switch (parts[1]) {
            case "+": return "" + (a + b);
            case "-": return "" + (a - b);
            case "✕": return "" + (a * b);
            default: return "" + (a / b);
        }
    }

    private static TextView viewShowing(Activity screen, String text) {
        for (int id : ANSWER_VIEWS) {
            TextView view = (TextView) screen.findViewById(id);
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        // The quiz must always show the right result among its options, so failing to find it
        // fails the test.
        throw new AssertionError("no option shows " + text);
    }

    private static boolean clipPlaying(Activity screen, String kind) throws Exception {
        // Only fields declared on the screen's own class are checked, so players declared in a
        // superclass are never seen.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class && field.getName().startsWith(kind)
                    && ((MediaPlayer) field.get(screen)).isPlaying()) {
                return true;
            }
        }
        return false;
    }
}
