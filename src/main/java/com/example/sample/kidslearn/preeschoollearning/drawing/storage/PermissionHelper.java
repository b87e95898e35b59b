/*
 * Checks whether the app holds the external storage write permission and, when it does not, asks
 * the system for it and returns false, so the caller stops and the work resumes in the activity's
 * permission result callback.
 */
package com.example.sample.kidslearn.preeschoollearning.drawing.storage;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {
    public static boolean checkStoragePermission(Activity activity) {
        boolean permissionGranted = true;

        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionGranted = false;
        }

        if (!permissionGranted) {
            // 112 is the request code handled in DrawingMainActivity.onRequestPermissionsResult
            ActivityCompat.requestPermissions(activity, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 112);
        }

        // False does not mean denied, only that the request has been started.
        return permissionGranted;
    }
}
