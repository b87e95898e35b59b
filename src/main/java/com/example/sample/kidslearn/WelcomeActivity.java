/*
 * Home screen with a tile for each section. Each instance creates one interstitial, and onResume
 * requests a load for it. When a tile is tapped and the ad is ready, the ad is shown and
 * navigation waits for the ad to close; otherwise the target starts at once. onCreate also hides
 * the ad row using the static AdConfig flags set by StartActivity, starts an update check, and
 * sets up two rating prompts. A second back press within two seconds exits.
 */
package com.example.sample.kidslearn;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solvefen.checker.UpdateChecker;
import com.example.sample.kidslearn.activity.DisciplineActivity;
import com.example.sample.kidslearn.activity.MainActivity;
import com.example.sample.kidslearn.preeschoollearning.Menue;
import com.example.sample.kidslearn.youtube.HomeActivity;
import com.example.sample.kidslearn.youtube.helper.branchIo.ShareActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;
import com.kobakei.ratethisapp.RateThisApp;

import angtrim.com.fivestarslibrary.FiveStarsDialog;
import angtrim.com.fivestarslibrary.NegativeReviewListener;
import angtrim.com.fivestarslibrary.ReviewListener;

/**
 * This is the home screen. Each tile opens a section, and the ad path is taken first when the
 * interstitial's isLoaded() is true.
 */
public class WelcomeActivity extends AppCompatActivity implements
        NegativeReviewListener,
        ReviewListener {

    /**
     * Each tile click overwrites this. launchWithAd receives the intent as an argument, so its
     * listener keeps the intent that was current at that tap.
     */
    Intent nextIntent;
    ImageView kidsLearnButton, youtubeButton,
            coloringButton, disciplineButton,
            rhymesButton, noAdsButton;
    Toolbar toolbar;
    /**
     * Created in onCreate and reused for every tile and every reload.
     */
    private InterstitialAd interstitialAd;
    /**
     * Stays true for 2000 ms after a first back press.
     */
    private boolean exitPending = false;

    @Override
    public void onNegativeReview(int rating) {
        // Only a rating above 3, such as 4, shows the toast; ratings of 1 to 3 do nothing here.
        if (rating > 3) {
            Toast.makeText(getApplicationContext(), "Rate this app on play store", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This replaces any earlier listener on the shared interstitial. The intent starts only when
     * the listener's onAdClosed() is called, and a new ad load is requested just before that.
     */
    public void launchWithAd(final Intent i) {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdHelper.loadInterstitial(interstitialAd);
                startActivity(i);
            }
        });
    }

    @Override
    public void onReview(int rating) {
        Toast.makeText(getApplicationContext(), "Thanks for your review", Toast.LENGTH_LONG).show();
    }

    /**
     * Both listeners are this activity, so the library reports the chosen rating to onReview or
     * onNegativeReview, using an upper bound of 4.
     */
    public void showRatingDialog() {
        new FiveStarsDialog(WelcomeActivity.this, "support@mail.example")
                .setRateText("Support app with your rating")
                .setTitle("Rate App")
                .setForceMode(true)
                .setUpperBound(4)
                .setNegativeReviewListener(WelcomeActivity.this)
                .setReviewListener(WelcomeActivity.this)
                .showAfter(3);
    }

    @Override
    public void onBackPressed() {
        // A second press inside the window goes to the default back handling, which finishes the
        // activity.
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Example: pressing at 0 s and again at 1.5 s exits, but a second press at 2.5 s only
            // shows the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        kidsLearnButton = (ImageView) findViewById(R.id.ivKidsLearn);
        youtubeButton = (ImageView) findViewById(R.id.ivYoutube);
        coloringButton = (ImageView) findViewById(R.id.ivColoring);
        disciplineButton = (ImageView) findViewById(R.id.ivDescipline);
        rhymesButton = (ImageView) findViewById(R.id.ivRhymes);
        noAdsButton = (ImageView) findViewById(R.id.ivNoAds);
        LinearLayout llAds = (LinearLayout) findViewById(R.id.llAds);
        // The ad row is hidden if either flag says ads are off.
        if (!AdConfig.adsEnabled || AdConfig.adsRemoved) {
            llAds.setVisibility(View.GONE);
        }

        interstitialAd = new InterstitialAd(this);
        // The unit id has to be set before the first loadAd, which happens in onResume after
        // onCreate.
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));

        // Check for app update
        new UpdateChecker(this);
        // checkForUpdate reads the static activity, store and callback that the constructor above
        // has just set, so the constructor must come first.
        UpdateChecker.checkForUpdate();

        RateThisApp.init(new RateThisApp.Config(2,
                5));

        RateThisApp.onCreate(this);
        RateThisApp.showRateDialogIfNeeded(this);

        // Try to show rating dialog
        showRatingDialog();

        kidsLearnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(WelcomeActivity.this, MainActivity.class);

                // If isLoaded() is true, showOrLoadInterstitial shows the ad, and launchWithAd
                // delays starting MainActivity until the ad closes.
                if (interstitialAd.isLoaded()) {
                    AdHelper.showOrLoadInterstitial(interstitialAd);
                    launchWithAd(nextIntent);
                } else {
                    startActivity(nextIntent);

                }
            }
        });
        youtubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(WelcomeActivity.this, HomeActivity.class);
                // This follows the same ad-then-navigate rule as the tile above, with HomeActivity
                // as the target.
                if (interstitialAd.isLoaded()) {
                    AdHelper.showOrLoadInterstitial(interstitialAd);
                    launchWithAd(nextIntent);
                } else {
                    startActivity(nextIntent);

                }
            }
        });
        coloringButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(WelcomeActivity.this, Menue.class);
                if (interstitialAd.isLoaded()) {
                    AdHelper.showOrLoadInterstitial(interstitialAd);
                    launchWithAd(nextIntent);
                } else {
                    startActivity(nextIntent);

                }
            }
        });
        disciplineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(WelcomeActivity.this, DisciplineActivity.class);
                if (interstitialAd.isLoaded()) {
                    AdHelper.showOrLoadInterstitial(interstitialAd);
                    launchWithAd(nextIntent);
                } else {
                    startActivity(nextIntent);

                }
            }
        });
        rhymesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store app's URI is tried first; if no activity can handle it, the web
                    // page for the same listing opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=com.example.kidsongs")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.example.kidsongs")));
                }
            }
        });
        noAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile never takes the ad path.
                nextIntent = new Intent(WelcomeActivity.this, ShareActivity.class);
                startActivity(nextIntent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_title_options, menu);
        // When ads are already removed, the remove-ads item is hidden.
        if (AdConfig.adsRemoved) {
            menu.findItem(R.id.action_remove).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_remove:
                startActivity(new Intent(WelcomeActivity.this, ShareActivity.class));

                break;
        }
        // Returning true for every item reports even unhandled items as consumed.
        return true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen requests an ad when ads are on and none is loading or loaded;
        // together with the reload in onAdClosed, this keeps an ad ready for the next tile.
        AdHelper.loadInterstitial(interstitialAd);
    }

}
