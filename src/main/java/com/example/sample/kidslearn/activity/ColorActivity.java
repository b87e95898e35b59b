/*
 * Runs a paged color lesson. onCreate builds parallel arrays of color resources and names and
 * gives them to a ListPagerAdapter inside a ViewPager. It also adds one clickable thumbnail per
 * color and wires the prev and next buttons. Every page selection stores the page index in the
 * static position and calls playColorSound, which releases the previous MediaPlayer and plays the
 * sound for that index. On Back, the player is released; if an interstitial is loaded, the
 * activity finishes when the ad is closed, otherwise default Back handling runs. Each onResume
 * asks AdHelper to load an interstitial.
 */
package com.example.sample.kidslearn.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.adapter.ListPagerAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

import java.util.ArrayList;

public class ColorActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * Static, so its value outlives an activity instance; onCreate resets it to 0. It indexes
     * soundIds, so it must stay within 0 to 11, which matches the 12 pages.
     */
    static int position = 0;
    Context context;
    int[] soundIds;
    String[] colorNames;
    private View nextButton;
    private View prevButton;

    private FragmentStatePagerAdapter adapter;
    private ArrayList<Integer> imageIds;
    private ViewPager pager;
    private LinearLayout container;
    private int[] colorValues;
    /**
     * A single player is kept so that each new sound can release the previous one; onBackPressed
     * and onDestroy also release it.
     */
    private MediaPlayer mediaPlayer;
    private BitmapFactory.Options decodeOptions;
    private InterstitialAd interstitialAd;

    /**
     * The listener's onAdClosed() loads another ad and then finishes the activity.
     */
    public void showAdThenFinish() {
        // Setting a listener replaces any listener set earlier on the same ad, so repeated Back
        // presses leave only one finishing listener.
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

        // When no ad is loaded, the activity leaves at once through the default handling and shows
        // no ad.
        if (interstitialAd.isLoaded()) {
            AdHelper.showOrLoadInterstitial(interstitialAd);


            showAdThenFinish();

        } else {

            super.onBackPressed();
        }
    }

    /**
     * Any direction above 0 moves forward, and 0 (used by prev) moves back. Both ends are clamped:
     * with 12 pages, next on item 11 and prev on item 0 do nothing.
     */
    private View.OnClickListener createNavListener(final int direction) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (direction > 0) {
                    if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    }
                } else {
                    if (pager.getCurrentItem() > 0) {
                        pager.setCurrentItem(pager.getCurrentItem() - 1);

                    }

                }
            }
        };
    }

    /**
     * page is captured per thumbnail, so thumbnail i always jumps to page i.
     */
    private View.OnClickListener createPageListener(final int page) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pager.setCurrentItem(page);
            }
        };
    }

    /**
     * Copies colorValues into the list handed to the adapter and the thumbnails, in the same
     * order. This keeps page i, thumbnail i, colorNames[i] and soundIds[i] aligned.
     */
    private void fillImageIds() {

        for (int i = 0; i < colorValues.length; i++) {
            imageIds.add(colorValues[i]);

        }

    }

    private void populateThumbnails() {
        View thumbHolder;
        ImageView img;
        for (int i = 0; i < imageIds.size(); i++) {
            // One holder is inflated per color and appended to container, so the thumbnail strip
            // order equals the page order.
            thumbHolder = getLayoutInflater().inflate(R.layout.crow_item_image, null);
            img = (ImageView) thumbHolder.findViewById(R.id.img_thumb);
            img.setOnClickListener(createPageListener(i));

            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = 3;
            decodeOptions.inDither = false;

            // The resource is a color id rather than a drawable, so the thumbnail shows that
            // color.
            img.setImageResource(imageIds.get(i));
            container.addView(thumbHolder);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The parameter shadows the static field, so the field is qualified explicitly;
        // playColorSound reads the static value.
        ColorActivity.position = position;
        playColorSound(context);


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        context = this;
        // Resets the value a previous instance may have left, so the first sound matches page 0,
        // where the pager starts.
        position = 0;

        imageIds = new ArrayList<Integer>();
        pager = (ViewPager) findViewById(R.id.view_pager);
        container = (LinearLayout) findViewById(R.id.container);
        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);

        getIntent().getIntExtra("clickpos", 0);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));



        // The order here fixes the page order; colorNames below must have the same length and
        // order.
        colorValues = new int[]{
                R.color.red,
                R.color.green,
                R.color.blue,
                R.color.pink,
                R.color.white,
                R.color.orange,
                R.color.black,
                R.color.silver,
                R.color.golden,
                R.color.coffee,
                R.color.voilet,
                R.color.yellow
        };

        colorNames = new String[]{
                "Red",
                "Green",
                "Blue",
                "Pink",
                "White",
                "Orange",
                "Black",
                "Silver",
                "Gold",
                "Brown",
                "Violet",
                "Yellow"};


        // prev is given 0 and next is given 1, which createNavListener reads as backward and
        // forward.
        prevButton.setOnClickListener(createNavListener(0));
        nextButton.setOnClickListener(createNavListener(1));

        fillImageIds();
        adapter = new ListPagerAdapter(getSupportFragmentManager(), imageIds, colorNames, "fruit");

        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        populateThumbnails();

        // Plays the sound for page 0 at start-up, because position was just reset to 0.
        playColorSound(context);


    }

    public void playColorSound(Context context) {
        // Indexed by the current page position
        soundIds = new int[]{R.raw.color1, R.raw.color2,
                R.raw.color3, R.raw.color4,
                R.raw.color5, R.raw.color6,
                R.raw.color7, R.raw.color8,
                R.raw.color9, R.raw.color11,
                R.raw.color10, R.raw.color12};

        // The previous player is released, so its sound stops and it is freed before a new one
        // is taken.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The sound is picked by the static position. For example, position 9 (Brown) plays
        // color11 and position 10 (Violet) plays color10, in the order the array lists them.
        mediaPlayer = MediaPlayer.create(context, soundIds[position]);
        mediaPlayer.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
        mediaPlayer.start();
    }


    @Override
    protected void onDestroy() {
        // Releases the player so no sound keeps playing after the activity is gone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ad is requested on every resume, so one may be loaded by the time Back is pressed.
        AdHelper.loadInterstitial(interstitialAd);

    }
}
