// Stand-in for the colour picker library's ColorPickerSwatch (not served): its selection callback.
package org.xdty.preference.colorpicker;

public class ColorPickerSwatch {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
