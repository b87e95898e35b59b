/*
 * Building an instance fills two static Typeface fields for other code to read, a bold sans serif
 * and the light sans serif family. They stay null until the first instance is made, and each later
 * instance replaces them.
 */
package com.example.sample.kidslearn;

import android.app.Activity;
import android.graphics.Typeface;

/**
 * Sets the fonts the list adapters use for their rows: the system's bold sans serif for titles and
 * its light sans serif for the date line.
 */
public class AppSetup {
    public static Typeface titleTypeface;
    public static Typeface viewsTypeface;

    public AppSetup(Activity activity) {
        titleTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        viewsTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
    }
}
