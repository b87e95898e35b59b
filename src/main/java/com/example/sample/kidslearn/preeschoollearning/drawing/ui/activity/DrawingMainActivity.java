/*
 * Hosts the drawing screen: it wires toolbar icons to a DrawingView, keeps the current background
 * color, pen color and pen width in fields that mirror what was last pushed to the view, and opens
 * pickers that update both the field and the view. Menu actions clear the canvas, save it, or save
 * and share it. Saving first goes through PermissionHelper; if the permission must be requested,
 * the save resumes in onRequestPermissionsResult under request code 112, which saves and then
 * opens the share chooser.
 */
package com.example.sample.kidslearn.preeschoollearning.drawing.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.sample.kidslearn.preeschoollearning.drawing.storage.BitmapSaver;
import com.example.sample.kidslearn.preeschoollearning.drawing.storage.PermissionHelper;
import com.example.sample.kidslearn.preeschoollearning.drawing.ui.component.DrawingView;
import com.example.sample.kidslearn.preeschoollearning.drawing.ui.dialog.StrokeSelectorDialog;
import com.kids.youtubeapp.R;

public class DrawingMainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Must equal the request code PermissionHelper passes to requestPermissions, or the grant
     * callback below never matches.
     */
    private static final int REQUEST_WRITE_TO_STORAGE = 112;

    Toolbar toolbar;
    DrawingView drawingView;
    ImageView fillIv, colorIv, strokeIv, undoIv, redoIv;

    /**
     * These three fields hold the last values sent to drawingView and seed the pickers'
     * preselected values; each change sets the field and then the view.
     */
    private int backgroundColor;
    private int paintColor;
    private int strokeWidth;

    /**
     * Saves the current bitmap and, on success, opens the share chooser with the file Uri. When
     * the permission is not yet held nothing is saved here; the flow continues in
     * onRequestPermissionsResult.
     */
    private void saveAndShare() {
        if (PermissionHelper.checkStoragePermission(this)) {
            Uri bitmapFileUri = BitmapSaver.saveBitmap(drawingView.getBitmap());
            // A null Uri means BitmapSaver caught an error while writing.
            if (bitmapFileUri == null) {
                Toast.makeText(this, "Picture could not be saved", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(this, "Picture saved to Gallery folder",
                    Toast.LENGTH_LONG).show();
            Toast.makeText(this, "Picture saved to Gallery folder",
                    Toast.LENGTH_LONG).show();
            shareImage(bitmapFileUri);
        }
    }

    /**
     * Same as saveAndShare without the share step.
     */
    private void saveDrawing() {
        if (PermissionHelper.checkStoragePermission(this)) { //if has storage permission let's go on
            if (BitmapSaver.saveBitmap(drawingView.getBitmap()) == null) {
                Toast.makeText(this, "Picture could not be saved", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(this, "Picture saved to Gallery folder",
                    Toast.LENGTH_LONG).show();
            Toast.makeText(this, "Picture saved to Gallery folder",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds an ACTION_SEND intent carrying the file Uri as EXTRA_STREAM and wraps it in a
     * chooser, so the user picks the target app each time.
     */
    private void shareImage(Uri bitmapFileUri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, ""); //here you can put a
                                                     // description of
                                                     // the image
        shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapFileUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Sets a white background, a black pen and width 25, then pushes them to the view; onCreate
     * calls this only after drawingView is looked up, since it dereferences the view.
     */
    private void initDefaults() {
        backgroundColor = ContextCompat.getColor(this, android.R.color.white);
        paintColor = ContextCompat.getColor(this, android.R.color.black);
        strokeWidth = 25;

        drawingView.setBackgroundColor(backgroundColor);
        drawingView.setPaintColor(paintColor);
        drawingView.setPaintStrokeWidth(strokeWidth);
    }

    /**
     * Opens a color grid built from the palette array with the current background color
     * preselected; a selection updates the field and the view together.
     */
    private void showBackgroundColorPicker() {

        org.xdty.preference.colorpicker.ColorPickerDialog bgColorPicker = org.xdty.preference.colorpicker.ColorPickerDialog.newInstance(
                R.string.color_picker_default_title,
                getResources().getIntArray(
                        R.array.palette),
                backgroundColor, 5, 2);
        bgColorPicker.setOnColorSelectedListener(new org.xdty.preference.colorpicker.ColorPickerSwatch.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                backgroundColor = color;
                drawingView.setBackgroundColor(backgroundColor);
            }
        });
        bgColorPicker.show(getFragmentManager(), "ColorPickerDialog");
    }

    /**
     * Works like the background picker but for pen color, and uses the same dialog tag.
     */
    private void showPaintColorPicker() {

        org.xdty.preference.colorpicker.ColorPickerDialog paintColorPicker = org.xdty.preference.colorpicker.ColorPickerDialog.newInstance(
                R.string.color_picker_default_title,
                getResources().getIntArray(
                        R.array.palette),
                paintColor, 5, 2);
        paintColorPicker.setOnColorSelectedListener(new org.xdty.preference.colorpicker.ColorPickerSwatch.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                paintColor = color;
                drawingView.setPaintColor(paintColor);
            }
        });
        paintColorPicker.show(getFragmentManager(), "ColorPickerDialog");
    }

    /**
     * Offers stroke widths up to 100, starting at the current width; setCancelable(false) blocks
     * dismissing it with the back key or an outside tap.
     */
    private void showStrokeWidthPicker() {

        StrokeSelectorDialog strokeSelector = StrokeSelectorDialog.newInstance(
                strokeWidth, 100);
        strokeSelector.setCancelable(false);
        strokeSelector.setOnStrokeSelectedListener(new StrokeSelectorDialog.OnStrokeSelectedListener() {
            @Override
            public void onStrokeSelected(int selectedStrokeWidth) {
                strokeWidth = selectedStrokeWidth;
                drawingView.setPaintStrokeWidth(strokeWidth);
            }
        });
        // Uses the support fragment manager, unlike the color pickers, which use the platform one.
        strokeSelector.show(getSupportFragmentManager(), "StrokeSelectorDialog");
    }

    @Override
    public void onClick(View v) {
        // Each toolbar icon's id selects an action; undo and redo go straight to the view with no
        // toast.
        switch (v.getId()) {
            case R.id.main_fill_iv:
                Toast.makeText(this, "Change background color", Toast.LENGTH_SHORT).show();

                showBackgroundColorPicker();
                break;
            case R.id.main_color_iv:
                Toast.makeText(this, "Change Pen color", Toast.LENGTH_SHORT).show();
                showPaintColorPicker();
                break;
            case R.id.main_stroke_iv:
                Toast.makeText(this, "Change Pen size", Toast.LENGTH_SHORT).show();
                showStrokeWidthPicker();
                break;
            case R.id.main_undo_iv:
                drawingView.undo();
                break;
            case R.id.main_redo_iv:
                drawingView.redo();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_main);
        // setSupportActionBar makes onCreateOptionsMenu inflate into this toolbar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitle(getString(R.string.app_name));

        drawingView = (DrawingView) findViewById(R.id.main_drawing_view);
        fillIv = (ImageView) findViewById(R.id.main_fill_iv);
        colorIv = (ImageView) findViewById(R.id.main_color_iv);
        strokeIv = (ImageView) findViewById(R.id.main_stroke_iv);
        undoIv = (ImageView) findViewById(R.id.main_undo_iv);
        redoIv = (ImageView) findViewById(R.id.main_redo_iv);

        // All five icons share this activity as their listener; onClick tells them apart by id.
        colorIv.setOnClickListener(this);
        strokeIv.setOnClickListener(this);
        fillIv.setOnClickListener(this);
        undoIv.setOnClickListener(this);
        redoIv.setOnClickListener(this);

        // Runs last because it needs drawingView to be set.
        initDefaults();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu action is handled here, and the item is still passed to the superclass, whose
        // result is returned.
        switch (item.getItemId()) {
            case R.id.action_share:
                saveAndShare();
                break;
            case R.id.action_clear:
                drawingView.clearCanvas();
                break;
            case R.id.action_save:
                saveDrawing();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 112 is handled; other codes fall through to the empty default.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_WRITE_TO_STORAGE:
                // An empty grantResults array counts as a denial; it occurs when the request is
                // interrupted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Uri bitmapFileUri = BitmapSaver.saveBitmap(drawingView
                            .getBitmap());
                    if (bitmapFileUri == null) {
                        Toast.makeText(this, "Picture could not be saved", Toast.LENGTH_LONG).show();
                        break;
                    }
                    // The resumed save ends in the share chooser regardless of which menu action
                    // asked for permission.
                    shareImage(bitmapFileUri);
                } else {
                    Toast.makeText(
                            this,
                            "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                            Toast.LENGTH_LONG).show();
                    Toast.makeText(
                            this,
                            "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
