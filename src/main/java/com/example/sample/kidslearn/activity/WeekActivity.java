/*
 * Lists the seven day names from R.array.days through TextListAdapter and plays the matching day
 * clip when a row is tapped. It reuses the activity_month layout and its llMonth list. playSound,
 * the back press and onDestroy share one MediaPlayer field, which is null until the first tap. An
 * interstitial starts loading on each onResume. A back press shows it when it has loaded and
 * finishes the activity after it closes, and otherwise goes back normally.
 */
package com.example.sample.kidslearn.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.adapter.TextListAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

import java.util.ArrayList;

public class WeekActivity extends AppCompatActivity {
    static int selectedIndex = 0;
    /**
     * Filled in onCreate for the adapter and rebuilt the same way by every playSound call.
     */
    int[] soundIds;
    Context context;
    ListView listView;
    String[] dayNames;
    private MediaPlayer mediaPlayer;
    private ArrayList<Integer> unusedIds;
    private InterstitialAd interstitialAd;

    /**
     * position is the tapped row and indexes the seven clips directly, so row 0 plays edaysound1
     * and row 6 plays edaysound7. A value of 7 or more would throw an
     * ArrayIndexOutOfBoundsException.
     */
    public void playSound(int position) {
        soundIds = new int[]{R.raw.edaysound1, R.raw.edaysound2, R.raw.edaysound3, R.raw.edaysound4, R.raw.edaysound5, R.raw.edaysound6, R.raw.edaysound7};
        // The previous player is released, so its clip stops and it is freed.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(context, soundIds[position]);
        // The completion listener is empty. The player remains until the next tap, a back press or
        // onDestroy releases it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        mediaPlayer.start();
    }

    // Reloads the interstitial and finishes the activity once the ad is closed
    public void showInterstitialAndFinish() {
        // This only installs the close listener; the ad is shown by
        // AdHelper.showOrLoadInterstitial in onBackPressed.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                AdHelper.loadInterstitial(interstitialAd);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Releasing stops any clip still playing before the screen closes.
        if (mediaPlayer != null) mediaPlayer.release();
        // When the ad has loaded, finishing waits for the close callback instead of
        // super.onBackPressed.
        if (interstitialAd.isLoaded()) {
            AdHelper.showOrLoadInterstitial(interstitialAd);
            showInterstitialAndFinish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The month layout is reused, so the list below is found by the llMonth id.
        setContentView(R.layout.activity_month);
        context = this;
        selectedIndex = 0;
        unusedIds = new ArrayList<Integer>();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));

        listView = (ListView) findViewById(R.id.llMonth);

        soundIds = new int[]{R.raw.edaysound1, R.raw.edaysound2, R.raw.edaysound3, R.raw.edaysound4, R.raw.edaysound5, R.raw.edaysound6, R.raw.edaysound7};
        getIntent().getIntExtra("clickpos", 0);

        // The order of the day names must match soundIds, so that row n plays edaysound(n+1).
        dayNames = getResources().getStringArray(R.array.days);

        final TextListAdapter adapter = new TextListAdapter(context, dayNames, soundIds);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                playSound(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check is needed because the player exists only after the first row tap.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts an interstitial load, so a later back press can show it.
        AdHelper.loadInterstitial(interstitialAd);
    }
}
