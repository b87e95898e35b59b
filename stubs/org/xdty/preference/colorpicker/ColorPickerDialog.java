// Stand-in for the colour picker library's ColorPickerDialog (not served): a grid of colour swatches;
// a tap reports the colour and closes the dialog.
package org.xdty.preference.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

public class ColorPickerDialog extends DialogFragment {
    private ColorPickerSwatch.OnColorSelectedListener listener;

    /** size 2 gives small swatches, any other value large ones. */
    public static ColorPickerDialog newInstance(int titleResId, int[] colors, int selectedColor, int columns, int size) {
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle args = new Bundle();
        args.putInt("title", titleResId);
        args.putIntArray("colors", colors);
        args.putInt("selected", selectedColor);
        args.putInt("columns", columns);
        args.putInt("size", size);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnColorSelectedListener(ColorPickerSwatch.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int side = (int) ((args.getInt("size") == 2 ? 40 : 64) * getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(args.getInt("columns"));
        for (final int color : args.getIntArray("colors")) {
            TextView swatch = new TextView(getActivity());
            swatch.setBackgroundColor(color);
            swatch.setGravity(Gravity.CENTER);
            swatch.setText(color == args.getInt("selected") ? "\u2713" : "");
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onColorSelected(color);
                    dismiss();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = side;
            params.height = side;
            params.setMargins(4, 4, 4, 4);
            grid.addView(swatch, params);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt("title"))
                .setView(grid)
                .create();
    }
}
