/*
 * Shows one direction picture and plays a narration sound when the screen opens and each time the
 * picture is tapped. Each play releases the previous MediaPlayer before creating a new one. On
 * Back, the player is released; if an interstitial is loaded, it goes to AdHelper and the activity
 * finishes when the ad is closed, otherwise default Back handling runs. onResume requests an ad
 * each time.
 */
package com.example.sample.kidslearn.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.example.sample.kidslearn.AdHelper;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

public class DirectionActivity extends AppCompatActivity {
    ImageView directionImage;
    MediaPlayer mediaPlayer;

    private InterstitialAd interstitialAd;

    /**
     * Tapping the picture again restarts the same sound from the beginning, because the old player
     * is released first.
     */
    public void playDirectionSound() {
        // The previous player is released, so its sound stops and it is freed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.directionsound);
        mediaPlayer.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
        mediaPlayer.start();
    }

    public void showAdThenFinish() {
        // The listener loads the next ad before finishing. This listener replaces any set earlier,
        // so repeated Back presses leave only one finishing listener.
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
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // When interstitialAd.isLoaded() returns true, the ad listener finishes the activity in place of
        // the default Back handling.
        if (interstitialAd.isLoaded()) {
            AdHelper.showOrLoadInterstitial(interstitialAd);


            showAdThenFinish();

        } else {

            // Taken when no ad is loaded, so the activity closes right away.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direction);

        directionImage = (ImageView) findViewById(R.id.ivDire);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));

        directionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playDirectionSound();
            }
        });

        // Plays the narration once on opening without waiting for a tap.
        playDirectionSound();

    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // Releases the player so its sound stops with the activity.
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests an ad on every resume so that one can be ready for Back.
        AdHelper.loadInterstitial(interstitialAd);

    }
}
