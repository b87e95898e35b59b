/*
 * Builds the preschool menu and the screens it starts, then checks drawing and saving, stepping
 * through letters and pictures, scoring in the question screen, and lives and restarts in the two
 * letter-tap games. open clicks a control and builds whatever screen that control started at once.
 * It and menue are public so the games test can reach the menu the same way. clip reads a named
 * private player field by reflection, res turns a resource name into its id, and beside finds a
 * neighbouring button by its place in the laid-out grid.
 */
package com.example.sample.kidslearn.preeschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.sample.kidslearn.TestHost;
import com.kids.youtubeapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The preschool menu (J14) and the screens it opens: colouring (J15) and the quizzes (J16). */
@RunWith(RobolectricTestRunner.class)
public class PreschoolTest {

    @Before
    public void setUp() {
        TestHost.sounds();
    }

    /** Clicks a control and builds the screen it starts, which must be of the given class. */
    public static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        // No looper idling comes between the click and the check, so the control must start its
        // screen synchronously.
        from.findViewById(button).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    public static Menue menue() {
        return Robolectric.buildActivity(Menue.class).setup().get();
    }

    /**
     * Each screen keeps its player in a differently named field, such as "mediaPlayer" or
     * "soundPlayer", so the caller passes the name.
     */
    private static int clip(Activity screen, String player) {
        return shadowOf((MediaPlayer) ReflectionHelpers.getField(screen, player)).getSourceResId();
    }

    private static ShadowMediaPlayer.State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    private static int res(Activity screen, String type, String name) {
        // getIdentifier returns 0 for an unknown name, so a missing resource shows up as an id
        // mismatch.
        return screen.getResources().getIdentifier(name, type, screen.getPackageName());
    }

    @Test
    public void alphabetsPaintAndNextPlaysEveryLetterToZ() {
        AlphabetsColorActivity screen = open(open(menue(), R.id.alphabet, PainDrawing.class),
                R.id.button_aplpabet, AlphabetsColorActivity.class);
        ImageView canvas = screen.findViewById(R.id.iv_canvas);
        // A down at (10, 10) followed by a move to (60, 60) draws a stroke, after which the canvas
        // must hold a drawable.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 60, 60, 0));
        assertNotNull(canvas.getDrawable());
        screen.findViewById(R.id.btn_save).performClick();
        // Saving hands the file to the media scanner. The first scanned path must be a non-empty
        // file directly in external storage.
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(Environment.getExternalStorageDirectory(), saved.getParentFile());
        assertTrue(saved.length() > 0);

        assertEquals(R.raw.alpha, clip(screen, "mediaPlayer"));
        // Right steps from 'a' through 'z', and each step loads the clip named "alph" plus the
        // letter, so 'q' expects alphq.
        for (char letter = 'b'; letter <= 'z'; letter++) {
            screen.findViewById(R.id.Right).performClick();
            assertEquals("Next to " + letter, res(screen, "raw", "alph" + letter), clip(screen, "mediaPlayer"));
        }
        // Resume replays the current letter, which is still z after the last Right.
        screen.findViewById(R.id.btn_resume).performClick();
        assertEquals(R.raw.alphz, clip(screen, "mediaPlayer"));
        screen.findViewById(R.id.left).performClick();
        assertEquals(R.raw.alphy, clip(screen, "mediaPlayer"));
    }

    @Test
    public void alphabetsLeftGoesBackAndReleasesPlayers() {
        ActivityController<AlphabetsColorActivity> controller =
                Robolectric.buildActivity(AlphabetsColorActivity.class).setup();
        AlphabetsColorActivity screen = controller.get();
        MediaPlayer first = ReflectionHelpers.getField(screen, "mediaPlayer");
        // Two Rights reach c and one Left returns to b. That changes both the background picture
        // and the clip.
        screen.findViewById(R.id.Right).performClick();
        screen.findViewById(R.id.Right).performClick();
        screen.findViewById(R.id.left).performClick();
        assertEquals(R.drawable.bcolor,
                shadowOf(screen.findViewById(R.id.iv_image).getBackground()).getCreatedFromResId());
        assertEquals(R.raw.alphb, clip(screen, "mediaPlayer"));
        // The first player must already be released after the letter changes.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer last = ReflectionHelpers.getField(screen, "mediaPlayer");
        // Destroying the screen must release the player it holds at that moment.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    @Test
    public void paintPictureNextShowsTheWholeSet() {
        PaintPicture screen = open(open(menue(), R.id.alphabet, PainDrawing.class),
                R.id.button_images, PaintPicture.class);
        View model = screen.findViewById(R.id.iv_imagemodel);
        // These are the expected pictures after each of 14 Rights. Only 13 are distinct, so the
        // repeated final "tomato" shows Right stays on the last picture.
        String[] pictures = {"anar", "banana", "brinjals", "butter", "carrot", "chilli", "grapes",
                "guava", "orange", "potato", "straberry", "raddish", "tomato", "tomato"};
        for (String picture : pictures) {
            screen.findViewById(R.id.Right).performClick();
            assertEquals(picture, res(screen, "drawable", picture),
                    shadowOf(model.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void paintPictureBackAndForthMovesOnePicture() {
        PaintPicture screen = open(open(menue(), R.id.alphabet, PainDrawing.class),
                R.id.button_images, PaintPicture.class);
        View model = screen.findViewById(R.id.iv_imagemodel);
        // Eight Rights land on "guava", the eighth picture in the full set.
        for (int i = 0; i < 8; i++) {
            screen.findViewById(R.id.Right).performClick();
        }
        int[] buttons = {R.id.left, R.id.left, R.id.Right};
        // From guava, Left gives grapes, Left again gives chilli, and Right returns to grapes, one
        // picture per tap.
        String[] pictures = {"grapes", "chilli", "grapes"};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(pictures[i], res(screen, "drawable", pictures[i]),
                    shadowOf(model.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void questionRightAnswerScoresAndMovesOn() {
        Question screen = open(menue(), R.id.images, Question.class);
        // The end view stays hidden until the quiz is over.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.end).getVisibility());
        screen.findViewById(R.id.firs_tap).performClick();
        assertEquals(R.raw.wrng2, clip(screen, "mediaPlayer"));
        MediaPlayer wrong = ReflectionHelpers.getField(screen, "mediaPlayer");
        // A right tap must release the wrong-answer player before loading crrct1.
        screen.findViewById(R.id.third_tap).performClick();
        assertEquals(ShadowMediaPlayer.State.END, state(wrong));
        assertEquals(R.raw.crrct1, clip(screen, "mediaPlayer"));
        // After one right answer the score text reads Score:7, and the next question's middle
        // option reads "Fruit".
        assertEquals("Score:7", ((TextView) screen.findViewById(R.id.text_score)).getText().toString());
        assertEquals("Fruit", ((TextView) screen.findViewById(R.id.second_tap)).getText().toString());

        int[] options = {R.id.firs_tap, R.id.second_tap, R.id.third_tap};
        // Taps the option matching correctAnswer until the question mentions "wool". The limit of
        // 40 stops a run that never gets there.
        for (int i = 0; i < 40 && !screen.questionText.getText().toString().contains("wool"); i++) {
            for (int option : options) {
                TextView view = screen.findViewById(option);
                if (view.getText().toString().equals(screen.correctAnswer)) {
                    view.performClick();
                    break;
                }
            }
        }
        TextView yes = screen.findViewById(R.id.firs_tap);
        // The "wool" question offers "yes" first, and tapping it moves on to the question about 7.
        assertEquals("yes", yes.getText().toString());
        yes.performClick();
        assertEquals("Q: What comes before 7?", screen.questionText.getText().toString());
        // Runs onDestroy directly on this instance, and the player held at that moment must end.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        assertEquals(ShadowMediaPlayer.State.END, state(ReflectionHelpers.getField(screen, "mediaPlayer")));
    }

    @Test
    public void tapLetterRightTapScoresFive() {
        TapLetter screen = open(menue(), R.id.question, TapLetter.class);
        // Idling lets the layout finish so the buttons have real positions.
        ShadowLooper.idleMainLooper();
        View lastColumn = screen.findViewById(R.id.buttonf);
        // The last column's right edge, moved into window coordinates by its parent's left, must
        // fit within the window width.
        assertTrue(lastColumn.getRight() + ((View) lastColumn.getParent()).getLeft()
                <= screen.getWindow().getDecorView().getWidth());
        // buttong is the right answer to the first question. It scores 5 and moves on to "Tap on
        // A".
        screen.findViewById(R.id.buttong).performClick();
        assertEquals(5, screen.score);
        assertEquals("Tap on A", screen.questionText.getText().toString());
        assertEquals(R.raw.crrct1, clip(screen, "soundPlayer"));
    }

    @Test
    public void tapLetterWrongTapsCostLivesThenRestart() {
        TapLetter screen = open(menue(), R.id.question, TapLetter.class);
        // A wrong tap costs one life, going from 7 to 6, and adds nothing to the score.
        screen.findViewById(R.id.buttonb).performClick();
        assertEquals(6, screen.livesLeft);
        assertEquals(0, screen.score);
        assertEquals(R.raw.wrng2, clip(screen, "soundPlayer"));
        MediaPlayer first = ReflectionHelpers.getField(screen, "soundPlayer");
        // The last life goes with two quick taps, both before the next check of the lives.
        for (int i = 0; i < 7; i++) {
            screen.findViewById(R.id.buttonb).performClick();
        }
        assertEquals(ShadowMediaPlayer.State.END, state(first));
        // 500 ms lets the pending lives check run. Once the lives are gone it restarts TapLetter
        // and finishes the screen.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(TapLetter.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        assertEquals(ShadowMediaPlayer.State.END, state(ReflectionHelpers.getField(screen, "soundPlayer")));
        // After the destroy, zeroing the lives and idling again must start nothing, so no delayed
        // check runs once the screen is gone.
        screen.livesLeft = 0;
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The button one column (dx) or row (dy) away from the one showing the given letter. */
    private static View beside(Activity screen, String letter, int dx, int dy) {
        // The grid is buttona's parent. The last child showing the letter is the one used as the
        // starting point.
        ViewGroup grid = (ViewGroup) screen.findViewById(R.id.buttona).getParent();
        View from = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (letter.equals(((TextView) grid.getChildAt(i)).getText().toString())) {
                from = grid.getChildAt(i);
            }
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            View to = grid.getChildAt(i);
            // Assumes all cells share one size, so the neighbour sits exactly dx widths across and
            // dy heights down from the start. For example, dx 1 and dy 0 is the cell to the right.
            if (to.getLeft() == from.getLeft() + dx * from.getWidth()
                    && to.getTop() == from.getTop() + dy * from.getHeight()) {
                return to;
            }
        }
        throw new AssertionError("Nothing beside " + letter);
    }

    @Test
    public void tapLetterComplexRunsToTheEndByPlaceOnScreen() {
        TapLetterComplex screen = open(menue(), R.id.question2, TapLetterComplex.class);
        ShadowLooper.idleMainLooper();
        // The first question asks for the letter to the right of z, so it is answered by position
        // on screen and not by a fixed button.
        assertEquals("Tap on letter which is Right Of z", screen.questionText.getText().toString());
        screen.findViewById(R.id.buttonb).performClick();
        assertEquals(6, screen.livesLeft);
        assertEquals(R.raw.wrng2, clip(screen, "mediaPlayer"));
        // These are the 18 right answers in question order. Relative questions are found through
        // beside because the letters' places depend on the layout, and the rest use fixed buttons.
        View[] answers = {beside(screen, "Z", 1, 0), beside(screen, "T", -1, 0),
                beside(screen, "J", 0, 1), beside(screen, "H", 1, 0), beside(screen, "G", -1, 0),
                beside(screen, "W", 0, 1), screen.findViewById(R.id.buttonw),
                screen.findViewById(R.id.buttonk), screen.findViewById(R.id.buttonn),
                beside(screen, "Z", 0, 1), beside(screen, "X", 1, 0),
                screen.findViewById(R.id.buttone), beside(screen, "I", 0, -1),
                beside(screen, "S", -1, 0), screen.findViewById(R.id.buttonj),
                screen.findViewById(R.id.buttonv), beside(screen, "A", 1, 0),
                screen.findViewById(R.id.buttonz)};
        for (View answer : answers) {
            answer.performClick();
        }
        // After the last answer the game shows "Good Luck...". The earlier wrong tap still leaves
        // 6 lives, and the score is 85 both in the field and in the trimmed text.
        assertEquals("Good Luck...", screen.questionText.getText().toString());
        assertEquals(6, screen.livesLeft);
        assertEquals(85, screen.score);
        assertEquals("85", screen.scoreText.getText().toString().trim());
    }

    @Test
    public void tapLetterComplexWrongTapsCostLivesThenRestart() {
        TapLetterComplex screen = open(menue(), R.id.question2, TapLetterComplex.class);
        screen.findViewById(R.id.buttonb).performClick();
        MediaPlayer first = ReflectionHelpers.getField(screen, "mediaPlayer");
        // Seven more wrong taps before the next check of the lives: one more than are left.
        for (int i = 0; i < 7; i++) {
            screen.findViewById(R.id.buttonb).performClick();
        }
        // The first wrong-answer player must be released once later taps replace it.
        assertEquals(ShadowMediaPlayer.State.END, state(first));
        // Idling 500 ms runs the lives check, which restarts the same class and finishes this
        // screen.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(TapLetterComplex.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        assertEquals(ShadowMediaPlayer.State.END, state(ReflectionHelpers.getField(screen, "mediaPlayer")));
        // Zeroing the lives after the destroy and idling again must start nothing, so the pending
        // check stops once the screen is destroyed.
        screen.livesLeft = 0;
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
