/*
 * Shows a grid of twenty topics with an optional banner ad, and each tap plays that topic's title
 * clip and then opens its screen once the clip ends. Position 19 is the one exception: it opens
 * HomeActivity at once, with no clip. The tapped position goes to the opened screen as the
 * "clickpos" extra. One MediaPlayer field is shared by the click handler, the back press and
 * onDestroy, and each tap releases it before the next clip is created. The toolbar menu opens
 * ShareActivity.
 */
package com.example.sample.kidslearn.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.adapter.MainGridAdapter;
import com.example.sample.kidslearn.youtube.HomeActivity;
import com.example.sample.kidslearn.youtube.helper.branchIo.ShareActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.kids.youtubeapp.R;

public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    MainGridAdapter adapter;
    Context context;
    /**
     * Title clips indexed by grid position, so position 0 plays title1 and position 18 plays
     * title19. Position 19 never reads this array.
     */
    int[] soundIds;
    Intent intent;
    /**
     * Created empty in onCreate, so the first tap and onDestroy always have a player to release.
     * Each later tap replaces it with the player returned by MediaPlayer.create.
     */
    private MediaPlayer mediaPlayer;
    private GridView gridView;
    private AdView adView;

    @Override
    public void onBackPressed() {
        // Releasing here also stops a clip that is still playing, so its completion listener
        // cannot open a topic screen after the user has left.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The context is stored before anything else, because the adapter and the anonymous
        // listeners below all use it.
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adapter = new MainGridAdapter(context);
        gridView = (GridView) findViewById(R.id.MainGrid);

        adView = (AdView) findViewById(R.id.adBannerView);
        // The request is tagged for child-directed treatment.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        // The banner loads only when AdConfig enables ads and a network is available. Otherwise
        // the view is set to GONE, so it takes no space in the layout.
        if (AdConfig.adsEnabled && AdHelper.isNetworkAvailable(context)) {
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        gridView.setAdapter(adapter);
        soundIds = new int[]{R.raw.title1, R.raw.title2, R.raw.title3, R.raw.title4, R.raw.title5, R.raw.title6, R.raw.title7, R.raw.title8, R.raw.title9, R.raw.title10, R.raw.title11, R.raw.title12, R.raw.title13, R.raw.title14, R.raw.title15, R.raw.title16, R.raw.title17, R.raw.title18, R.raw.title19, R.raw.title20};
        // An unprepared placeholder player, so the release call in the first onItemClick has
        // something to act on.
        mediaPlayer = new MediaPlayer();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is set on the toolbar after it becomes the support action bar.
        toolbar.setTitle(getString(R.string.app_name));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Releasing the previous player stops any clip still playing, so its screen no
                // longer opens, and frees it before a new one is taken.
                mediaPlayer.release();

                // A tap on position 19 leaves mediaPlayer released and not replaced, and the next
                // tap then calls release on it again.
                if (position == 19) {
                    intent = new Intent(context, HomeActivity.class);
                    startActivity(intent);
                } else {
                    mediaPlayer = MediaPlayer.create(context, soundIds[position]);
                    // The topic screen opens from the completion callback, so it only appears
                    // after the clip has played through. For example, tapping position 11 plays
                    // title12 and then opens ColorActivity.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            // Mapping: 0 opens SliderActivity, 1 MathActivity, 2 MonthActivity, 3
                            // WeekActivity, 11 ColorActivity and 18 DirectionActivity. Every other
                            // position from 4 to 17 opens FoodActivity.
                            if (position == 0) {
                                intent = new Intent(context, SliderActivity.class);
                            } else if (position == 5 || position == 4 || position == 6 || position == 8 || position == 9 || position == 10 || position == 7 || position == 16 || position == 12 || position == 13 || position == 14 || position == 15 || position == 17) {
                                intent = new Intent(context, FoodActivity.class);
                            } else if (position == 11) {
                                intent = new Intent(context, ColorActivity.class);
                            } else if (position == 2) {
                                intent = new Intent(context, MonthActivity.class);
                            } else if (position == 3) {
                                intent = new Intent(context, WeekActivity.class);
                            } else if (position == 18) {
                                intent = new Intent(context, DirectionActivity.class);
                            } else if (position == 1) {
                                intent = new Intent(context, MathActivity.class);
                            } else if (position == 19) {
                                intent = new Intent(context, HomeActivity.class);
                            }

                            // "clickpos" passes the grid position to the opened screen.
                            // SliderActivity, for one, reads it to pick its image array.
                            intent.putExtra("clickpos", position);
                            context.startActivity(intent);
                        }
                    });
                    if (position != 19)
                        mediaPlayer.start();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // mediaPlayer is never null here, because onCreate always assigns one.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_title_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // action_remove opens ShareActivity. Every item, matched or not, is reported as
            // handled by returning true.
            case R.id.action_remove:
                Intent intent = new Intent(this, ShareActivity.class);
                startActivity(intent);
        }
        return true;
    }
}
