/*
 * Robolectric tests that open the drawing slate from the preschool menu and drive it through
 * touches, toolbar clicks, dialogs and menu items. Each test then reads the DrawingView's private
 * fields by reflection to check the effect. setUp builds a fresh activity before every test.
 * stroke() and strokes() are the shared helpers every drawing check goes through.
 */
package com.example.sample.kidslearn.preeschoollearning.drawing.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.example.sample.kidslearn.preeschoollearning.PreschoolTest;
import com.example.sample.kidslearn.preeschoollearning.drawing.ui.component.DrawingView;
import com.kids.youtubeapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

/** The drawing slate (J17), opened from the preschool menu. */
@RunWith(RobolectricTestRunner.class)
public class DrawingMainActivityTest {
    private DrawingMainActivity slate;
    private DrawingView view;

    @Before
    public void setUp() {
        slate = PreschoolTest.open(PreschoolTest.menue(), R.id.slate, DrawingMainActivity.class);
        view = slate.findViewById(R.id.main_drawing_view);
    }

    private void stroke() {
        // A single down at (10,10) and up at (90,90), nine milliseconds apart, with no move events
        // between them; the first test expects this pair to count as exactly one stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 90, 0));
    }

    private int strokes() {
        // The private field is read by name, so renaming "strokes" in DrawingView breaks this
        // helper only at run time, with no compile error.
        return ((List<?>) ReflectionHelpers.getField(view, "strokes")).size();
    }

    @Test
    public void strokeUndoneRedoneAndCleared() {
        stroke();
        assertEquals(1, strokes());
        // Undo removes the one stroke and redo puts it back; the clear menu item then empties the
        // list, so each step's count depends on the step before it.
        slate.findViewById(R.id.main_undo_iv).performClick();
        assertEquals(0, strokes());
        slate.findViewById(R.id.main_redo_iv).performClick();
        assertEquals(1, strokes());
        shadowOf(slate).clickMenuItem(R.id.action_clear);
        assertEquals(0, strokes());
    }

    @Test
    public void penSizeAndColourDialogsReachTheView() {
        slate.findViewById(R.id.main_stroke_iv).performClick();
        // The dialog is shown through the main looper, so it must be idled before
        // getLatestAlertDialog can return it.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) shadowOf(dialog).getView()).setProgress(60);
        // Pressing OK applies the progress; 60 on the bar is expected as exactly 60 in
        // strokeWidth, so the bar's value is passed through unscaled.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(60, (int) ReflectionHelpers.getField(view, "strokeWidth"));

        slate.findViewById(R.id.main_color_iv).performClick();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(1).performClick();
        // The colour dialog's child at index 1 is expected to give palette entry 1, so its
        // children must stay in the same order as the palette array.
        assertEquals(slate.getResources().getIntArray(R.array.palette)[1],
                (int) ReflectionHelpers.getField(view, "paintColor"));
    }

    @Test
    public void saveWritesPngAndShareSendsIt() throws Exception {
        // The permission is granted first so that the save path writes the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        stroke();
        shadowOf(slate).clickMenuItem(R.id.action_save);
        // Exactly one file is expected in the DrawingCanvas folder under external storage after
        // one save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DrawingCanvas").listFiles();
        assertEquals(1, saved.length);
        byte[] head = new byte[4];
        new FileInputStream(saved[0]).read(head);
        // These four bytes are the start of the standard PNG signature, so the saved file must be
        // PNG-encoded.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);

        shadowOf(slate).clickMenuItem(R.id.action_share);
        // Share starts a chooser that wraps the send intent; the stream URI's path must name a
        // file that exists on disk.
        Intent chooser = shadowOf(slate).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
    }
}
