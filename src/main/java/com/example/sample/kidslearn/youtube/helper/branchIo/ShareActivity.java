/*
 * Builds a Play store URL for this package with the Branch identity appended as the referrer
 * parameter. It offers the URL as plain text through the system chooser and finishes without
 * showing a screen of its own.
 */
package com.example.sample.kidslearn.youtube.helper.branchIo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import io.branch.referral.Branch;

/**
 * Shares the app's store link carrying the user's referral identity through the share chooser,
 * then closes. Installs through that link earn the referral credits BranchIoHelper reads.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = "https://play.google.com/store/apps/details?id=" + getPackageName()
                + "&referrer=" + Branch.getInstance().getIdentity();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(shareIntent, "Share app"));
        // Finishing right after startActivity leaves only the chooser on screen, and leaving the
        // chooser returns to whichever screen opened this one.
        finish();
    }
}
