/*
 * Chooser screen with two buttons: alphabet coloring opens AlphabetsColorActivity and picture
 * painting opens PaintPicture. An interstitial ad is created in onCreate and reloaded on each
 * onResume. Back shows the ad if one is loaded and finishes the screen once the ad is closed;
 * otherwise back behaves normally.
 */
package com.example.sample.kidslearn.preeschoollearning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.example.sample.kidslearn.AdHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

public class PainDrawing extends Activity {
    private Button alphabetButton;
    private Button imagesButton;
    private InterstitialAd interstitialAd;

    /**
     * Only sets a listener. When the ad is closed, a new ad load is started and the activity
     * finishes, so back leads out once the ad is dismissed.
     */
    public void showAdAndFinish() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdHelper.loadInterstitial(interstitialAd);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With no ad loaded, the normal back behaviour applies.
        if (interstitialAd.isLoaded()) {
            AdHelper.showOrLoadInterstitial(interstitialAd);
            showAdAndFinish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paintdrawing);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));
        alphabetButton = (Button) findViewById(R.id.button_aplpabet);
        imagesButton = (Button) findViewById(R.id.button_images);
        alphabetButton.setOnClickListener(new AlphabetClickListener());
        imagesButton.setOnClickListener(new PaintPictureClickListener());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, so a new ad load is started each time.
        AdHelper.loadInterstitial(interstitialAd);
    }

    class PaintPictureClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(PainDrawing.this, PaintPicture.class));

        }
    }

    class AlphabetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(PainDrawing.this, AlphabetsColorActivity.class));
        }
    }
}
