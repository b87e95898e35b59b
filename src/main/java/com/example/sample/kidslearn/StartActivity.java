/*
 * Splash screen. onCreate raises a low media volume. onStart opens a Branch session with the
 * launching intent's link data and decides from saved prefs whether ads stay on. It then opens
 * WelcomeActivity after a short delay and finishes. The ad decision is stored in the static
 * AdConfig flags, which WelcomeActivity reads later.
 */
package com.example.sample.kidslearn;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.example.sample.kidslearn.youtube.helper.branchIo.BranchIoHelper;
import com.kids.youtubeapp.R;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {
    private int splashDelay = 300;
    private final Handler handler = new Handler();
    AppPrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        prefs = new AppPrefs(StartActivity.this);
        AudioManager am;
        am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.i("volume", "" + volume);
        // The target is 40% of the maximum, truncated: with a maximum of 25 this gives 10, so any
        // volume from 0 to 7 becomes 10.
        int value = (int) ((float) am.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC) * 0.4f);
        if (volume < 8) {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Storing the new intent lets onStart pass the newest link data to the Branch session.
        this.setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error != null) {
                    Log.i("MyApp", error.getMessage());
                }
            }
        }, this.getIntent().getData(), this);

        // A missing "ads" key yields "-1", which leaves ads on; this branch only ever turns ads
        // off.
        if (prefs.getValueOrDefault("ads").contains("false") || AdConfig.adsRemoved) {
            AdConfig.adsEnabled = false;
        }

        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (AdConfig.adsEnabled) {
            // The delay is 300 ms without ads and 2000 ms with them, and the field keeps 2000 for
            // this instance.
            splashDelay = 2000;
        }
        Branch.getInstance().setIdentity(android_id);
        BranchIoHelper.fetchRewards();
        // onStop cancels this launch, so a splash started again opens the home screen once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(StartActivity.this, WelcomeActivity.class));
                finish();
            }
        }, splashDelay);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
