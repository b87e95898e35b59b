/*
 * Writes a bitmap as a PNG file into a DrawingCanvas folder under external storage and returns a
 * file Uri for it, or null when writing fails, so callers can use null to report a failed save.
 */
package com.example.sample.kidslearn.preeschoollearning.drawing.storage;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapSaver {
    public static Uri saveBitmap(Bitmap bitmap) {
        String saveDirectory = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/DrawingCanvas";
        File dir = new File(saveDirectory);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The name is the local time to the second in yyyyMMdd_HHmmss form plus .png, so two saves
        // within the same second get the same name and the later one overwrites the file.
        String tstamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        tstamp += ".png";
        File file = new File(dir, tstamp);
        Uri uri = null;

        try {
            FileOutputStream fout = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument 85 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, fout);
                fout.flush();
            } finally {
                fout.close();
            }
            // The Uri is set only after the stream has closed without error; any exception leaves
            // it null.
            uri = Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }
}
