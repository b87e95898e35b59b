/*
 * Lists the twelve month names from R.array.englishmonths through MonthAdapter and plays the
 * matching month clip when a row is tapped. The playSound method, the back press and onDestroy
 * share one MediaPlayer field, which stays null until the first tap. An interstitial starts
 * loading on every onResume. A back press shows it when it has loaded and finishes the activity
 * after it is closed, and otherwise goes back normally.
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
import com.example.sample.kidslearn.adapter.MonthAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

import java.util.ArrayList;

public class MonthActivity extends AppCompatActivity {
    /**
     * Built in onCreate for the adapter and rebuilt identically by each playSound call.
     */
    int[] soundIds;
    Context context;
    ListView listView;
    String[] monthNames;
    static int selectedIndex = 0;
    private MediaPlayer mediaPlayer;
    private ArrayList<Integer> unusedIds;
    private InterstitialAd interstitialAd;

    /**
     * position is the tapped row and indexes the twelve clips directly, so row 0 plays emonths1
     * and row 11 plays emonths12. Any value outside 0 to 11 would throw an
     * ArrayIndexOutOfBoundsException.
     */
    public void playSound(int position) {
        soundIds = new int[]{R.raw.emonths1, R.raw.emonths2, R.raw.emonths3, R.raw.emonths4, R.raw.emonths5, R.raw.emonths6, R.raw.emonths7, R.raw.emonths8, R.raw.emonths9, R.raw.emonths10, R.raw.emonths11, R.raw.emonths12};
        // The previous player is released, so its clip stops and it is freed.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(context, soundIds[position]);
        // The completion listener does nothing. The finished player is kept until the next tap, a
        // back press or onDestroy releases it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        mediaPlayer.start();
    }

    // Reloads the interstitial and finishes the activity once the ad is closed
    public void showInterstitialAndFinish() {
        // This only installs the close listener. onBackPressed shows the ad first, through
        // AdHelper.showOrLoadInterstitial.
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
        // Releasing stops a clip that is still playing before the screen is left.
        if (mediaPlayer != null) mediaPlayer.release();
        // When an interstitial has loaded, super.onBackPressed is skipped and the close listener
        // calls finish instead.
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
        setContentView(R.layout.activity_month);
        context = this;
        selectedIndex = 0;
        unusedIds = new ArrayList<Integer>();
        // The interstitial is created here and given its unit id from resources. Its loading
        // starts in onResume.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));

        listView = (ListView) findViewById(R.id.llMonth);

        soundIds = new int[]{R.raw.emonths1, R.raw.emonths2, R.raw.emonths3, R.raw.emonths4, R.raw.emonths5, R.raw.emonths6, R.raw.emonths7, R.raw.emonths8, R.raw.emonths9, R.raw.emonths10, R.raw.emonths11, R.raw.emonths12};
        getIntent().getIntExtra("clickpos", 0);

        // Row order follows the string array, which must line up with soundIds so that row n plays
        // emonths(n+1).
        monthNames = getResources().getStringArray(R.array.englishmonths);

        // The adapter gets the names, the center_text row layout and the clip ids.
        final MonthAdapter adapter = new MonthAdapter(context, R.layout.center_text, monthNames, soundIds);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The tapped row index is passed straight to playSound.
                playSound(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check is needed because no player exists until the first row is tapped.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts an interstitial load, so a later back press can find it ready.
        AdHelper.loadInterstitial(interstitialAd);
    }
}
