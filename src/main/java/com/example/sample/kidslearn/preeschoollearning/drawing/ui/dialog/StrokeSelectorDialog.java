/*
 * A dialog fragment around a single SeekBar whose maximum and start value come from the Bundle
 * built in newInstance, so they survive the fragment being recreated. Only the positive button
 * reports back; dismissing the dialog any other way calls nothing.
 */
package com.example.sample.kidslearn.preeschoollearning.drawing.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.SeekBar;

/**
 * Picks the pen width with a slider from 0 to the given maximum. OK hands the choice to the
 * listener, which must be set before the dialog shows.
 */
public class StrokeSelectorDialog extends DialogFragment {
    private OnStrokeSelectedListener listener;

    public static StrokeSelectorDialog newInstance(int currentStroke, int maxStroke) {
        StrokeSelectorDialog dialog = new StrokeSelectorDialog();
        Bundle args = new Bundle();
        args.putInt("currentStroke", currentStroke);
        args.putInt("maxStroke", maxStroke);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnStrokeSelectedListener(OnStrokeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The SeekBar range starts at 0, so a width of 0 can be picked, and setProgress clamps to
        // the maximum: newInstance(30, 20) opens at 20.
        final SeekBar seekBar = new SeekBar(getActivity());
        seekBar.setMax(getArguments().getInt("maxStroke"));
        seekBar.setProgress(getArguments().getInt("currentStroke"));
        return new AlertDialog.Builder(getActivity())
                .setTitle("Pen size")
                .setView(seekBar)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The bar is read only when OK is pressed, so dragging alone changes
                        // nothing.
                        listener.onStrokeSelected(seekBar.getProgress());
                    }
                })
                .create();
    }

    public interface OnStrokeSelectedListener {
        void onStrokeSelected(int strokeWidth);
    }
}
