/*
 * Math sub-menu. It shows a grid of six topics, and each tap plays a title clip and then, once the
 * clip finishes, opens one of six premath screens, passing "clickpos". A banner ad loads under the
 * same conditions as the main grid. An interstitial is created in onCreate and starts loading on
 * every onResume. On back, if that interstitial has loaded, it is shown and the activity finishes
 * only after the ad is closed; otherwise normal back handling runs.
 */
package com.example.sample.kidslearn.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.activity.premath.AdditionActivity;
import com.example.sample.kidslearn.activity.premath.DivisionActivity;
import com.example.sample.kidslearn.activity.premath.MultipActivity;
import com.example.sample.kidslearn.activity.premath.SubstractionActivity;
import com.example.sample.kidslearn.activity.premath.TablesActivity;
import com.example.sample.kidslearn.activity.premath.UjalniActivity;
import com.example.sample.kidslearn.adapter.AltGridAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

public class MathActivity extends AppCompatActivity {

    AltGridAdapter adapter;
    Context context;
    /**
     * Title clips indexed by grid position. The order is not sequential, so position 1 plays
     * kidstitl6 and position 2 plays kidstitl2.
     */
    int[] soundIds;
    Intent intent;
    private MediaPlayer mediaPlayer;
    private GridView gridView;
    private AdView adView;
    /**
     * Built and given its unit id in onCreate. It is loaded in onResume and loaded again each time
     * it is closed.
     */
    private InterstitialAd interstitialAd;

    // Reloads the interstitial and finishes the activity once the ad is closed
    public void showInterstitialAndFinish() {
        // Nothing is shown here; only the close listener is installed. Calling finish from
        // onAdClosed is what ends the activity on the interstitial path of onBackPressed.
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
        // Releasing first stops the current clip, so its completion callback cannot open a premath
        // screen while the user is leaving.
        if (mediaPlayer != null) mediaPlayer.release();
        // When interstitialAd.isLoaded() is true, the default back handling is skipped, and closing is
        // left to the callback set in showInterstitialAndFinish.
        if (interstitialAd.isLoaded()) {
            AdHelper.showOrLoadInterstitial(interstitialAd);
            showInterstitialAndFinish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math);
        // A new InterstitialAd is made for each activity instance, and its unit id comes from a
        // string resource.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));

        adapter = new AltGridAdapter(context);
        gridView = (GridView) findViewById(R.id.MainGrid);
        gridView.setAdapter(adapter);

        adView = (AdView) findViewById(R.id.adBannerView);
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        // Same rule as the main grid: the banner loads only when ads are enabled and the network
        // is up, and otherwise it is removed from the layout with GONE.
        if (AdConfig.adsEnabled && AdHelper.isNetworkAvailable(context)) {
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        soundIds = new int[]{R.raw.kidstitl1, R.raw.kidstitl6, R.raw.kidstitl2, R.raw.kidstitl3, R.raw.kidstitl4, R.raw.kidstitl5};
        // An empty placeholder, so the first tap's release call always has a player.
        mediaPlayer = new MediaPlayer();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // release stops a clip still playing from an earlier tap and frees its player
                // before the new one starts.
                mediaPlayer.release();
                // position indexes soundIds directly, so it must stay in the range 0 to 5 to match
                // the six clips.
                mediaPlayer = MediaPlayer.create(context, soundIds[position]);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        // Positions 0 to 5 map in order to UjalniActivity, TablesActivity,
                        // AdditionActivity, SubstractionActivity, MultipActivity and
                        // DivisionActivity.
                        if (position == 0) {
                            intent = new Intent(context, UjalniActivity.class);
                        } else if (position == 1) {
                            intent = new Intent(context, TablesActivity.class);
                        } else if (position == 2) {
                            intent = new Intent(context, AdditionActivity.class);
                        } else if (position == 3) {
                            intent = new Intent(context, SubstractionActivity.class);
                        } else if (position == 4) {
                            intent = new Intent(context, MultipActivity.class);
                        } else if (position == 5) {
                            intent = new Intent(context, DivisionActivity.class);
                        }

                        intent.putExtra("clickpos", position);
                        context.startActivity(intent);
                    }
                });
                // Playback starts immediately. The screen opens later, when the completion
                // listener fires.
                mediaPlayer.start();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // mediaPlayer is always non-null here, because onCreate assigns it.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting a load on each resume, including a return from a premath screen, is what lets
        // isLoaded in onBackPressed become true.
        AdHelper.loadInterstitial(interstitialAd);
    }
}
