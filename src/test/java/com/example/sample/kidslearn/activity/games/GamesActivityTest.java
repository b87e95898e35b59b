/*
 * Reaches GamesActivity through the preschool menu's game dialog and checks the shown options, the
 * question clip, and the feedback for right and wrong taps. choose opens the menu, clicks the
 * games control, picks an item from the latest alert dialog and builds the activity from the
 * started intent. tap picks a grid cell by comparing the game's options with its answer. clip
 * reads the game's mediaPlayer source id to tell which sound is loaded.
 */
package com.example.sample.kidslearn.activity.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.sample.kidslearn.TestHost;
import com.example.sample.kidslearn.preeschoollearning.Menue;
import com.example.sample.kidslearn.preeschoollearning.PreschoolTest;
import com.kids.youtubeapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;

/** The listening game (J18), reached from the preschool menu's game list. */
@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {

    @Before
    public void setUp() {
        TestHost.sounds();
    }

    private static GamesActivity choose(int item) {
        Menue menue = PreschoolTest.menue();
        menue.findViewById(R.id.games).performClick();
        // The games control shows an alert dialog, and the item index chooses which game the
        // started intent carries.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return Robolectric.buildActivity(GamesActivity.class,
                shadowOf(menue).getNextStartedActivity()).setup().get();
    }

    private static int clip(GamesActivity game) {
        return shadowOf(game.mediaPlayer).getSourceResId();
    }

    /** Taps the first cell that does (or does not) hold the answer. */
    private static void tap(GamesActivity game, boolean right) {
        for (int i = 0; i < 4; i++) {
            // Takes the first of the four cells whose option equals the answer, or the first that
            // does not when right is false. If no cell qualifies, nothing is tapped.
            if (game.options.get(i).equals(game.answer) == right) {
                game.gridView.performItemClick(null, i, 0);
                return;
            }
        }
    }

    @Test
    public void lettersGame() {
        GamesActivity game = choose(0);
        assertEquals("Find Letters", ((TextView) game.findViewById(R.id.TitleText)).getText().toString());
        // The first round's options come in a fixed order, so the letters game starts the same way
        // every time.
        assertEquals(Arrays.asList("M", "X", "J", "Y"), game.options);
        // These clips run parallel to the options, so answerIndex picks the spoken letter. For
        // example, an answer at index 1 expects "l24".
        String[] clips = {"l13", "l24", "l10", "l25"};

        game.questionButton.performClick();
        assertEquals(game.getResources().getIdentifier(clips[game.answerIndex], "raw", game.getPackageName()), clip(game));
        tap(game, false);
        assertEquals(R.raw.wrong, clip(game));
        // A wrong tap keeps the same four letters, compared as a set because their order may
        // change.
        assertEquals(new HashSet<>(Arrays.asList("M", "X", "J", "Y")), new HashSet<>(game.options));
        tap(game, true);
        assertEquals(R.raw.right, clip(game));
        // A right tap moves on to the next round's fixed options.
        assertEquals(Arrays.asList("H", "N", "O", "W"), game.options);
    }

    @Test
    public void jobsGameShowsPicturesByName() {
        GamesActivity game = choose(3);
        for (int i = 0; i < 4; i++) {
            ImageView cell = (ImageView) game.gridView.getAdapter().getView(i, null, game.gridView);
            // Each option string is used as a drawable name. getIdentifier returns 0 for an
            // unknown name, so the check just below proves the picture exists.
            int picture = game.getResources().getIdentifier((String) game.options.get(i), "drawable", game.getPackageName());
            assertNotEquals(0, picture);
            assertEquals(picture, shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
        game.questionButton.performClick();
        tap(game, true);
        assertEquals(R.raw.right, clip(game));
        // The next round's options are again fixed after a right answer.
        assertEquals(Arrays.asList("job2", "job11", "job13", "job9"), game.options);
    }
}
