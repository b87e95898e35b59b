/*
 * Main menu screen: six buttons share one listener that opens a screen by view id. A banner ad is
 * requested only when ads are enabled and a network is available; otherwise the banner is hidden.
 * For the games button, the chosen game is stored in shared preferences before GamesActivity is
 * started.
 */
package com.example.sample.kidslearn.preeschoollearning;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.activity.games.GamesActivity;
import com.example.sample.kidslearn.preeschoollearning.drawing.ui.activity.DrawingMainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kids.youtubeapp.R;

public class Menue extends Activity {
    Button alphabetButton;
    Button imagesButton;
    Button questionButton;
    Button question2Button;
    Button slateButton;
    Button gamesButton;
    Context context;
    private AdView adView;
    Boolean showAds = true;
    private View.OnClickListener clickListener = new MenuClickListener();


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menue);
        alphabetButton = (Button) findViewById(R.id.alphabet);
        imagesButton = (Button) findViewById(R.id.images);
        questionButton = (Button) findViewById(R.id.question);
        question2Button = (Button) findViewById(R.id.question2);
        slateButton=(Button) findViewById(R.id.slate);
        gamesButton=(Button) findViewById(R.id.games);
        alphabetButton.setOnClickListener(clickListener);
        imagesButton.setOnClickListener(clickListener);
        questionButton.setOnClickListener(clickListener);
        question2Button.setOnClickListener(clickListener);
        slateButton.setOnClickListener(clickListener);
        gamesButton.setOnClickListener(clickListener);

        context = this;

        adView = (AdView) findViewById(R.id.adBannerView);

        // The request is tagged as child-directed and is built even when it is not used.
        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .build();
        // Both conditions must hold. Otherwise the view is set to GONE, so the empty banner takes
        // up no layout space.
        if (AdConfig.adsEnabled && AdHelper.isNetworkAvailable(context))
            adView.loadAd(adRequest);
        else
            adView.setVisibility(View.GONE);
    }

    /**
     * Button ids do not match their targets by name. alphabet opens PainDrawing, images opens
     * Question, question and question2 open the two TapLetter screens, and slate opens the drawing
     * slate. games asks which listening game (1 letters, 2 numbers, 3 animals, 4 jobs), stores it
     * as "Gameoption"/"id" and opens GamesActivity.
     */
    class MenuClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.alphabet:
                    startActivity(new Intent(Menue.this, PainDrawing.class));
                    break;
                case R.id.images:
                    startActivity(new Intent(Menue.this, Question.class));
                    break;
                case R.id.question:
                    startActivity(new Intent(Menue.this, TapLetter.class));
                    break;
                case R.id.question2:
                    startActivity(new Intent(Menue.this, TapLetterComplex.class));
                    break;
                case R.id.slate:
                    startActivity(new Intent(Menue.this, DrawingMainActivity.class));
                    break;
                case R.id.games:
                    // The dialog items come from R.array.games, and picking one dismisses the
                    // dialog.
                    new AlertDialog.Builder(Menue.this).setItems(R.array.games, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is 0-based, so the first item stores 1. commit writes
                            // synchronously, so the value is saved before GamesActivity starts.
                            getSharedPreferences("Gameoption", Context.MODE_PRIVATE).edit().putInt("id", which + 1).commit();
                            startActivity(new Intent(Menue.this, GamesActivity.class));
                        }
                    }).show();
                    break;
            }
        }
    }
}
