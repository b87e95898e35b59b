/*
 * Shows a swipeable pager of images with a row of thumbnails and Prev/Next buttons, and plays a
 * letter clip for each page that becomes selected. The image set comes from a resource typed array
 * chosen by the "clickpos" extra. Its resource ids are copied into imageIds, which then feeds both
 * IdPagerAdapter and the thumbnail row. The static selectedPosition links onPageSelected to
 * playLetterSound. A back press shows a loaded interstitial and finishes the activity after it
 * closes, or otherwise goes back normally.
 */
package com.example.sample.kidslearn.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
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
import com.example.sample.kidslearn.adapter.IdPagerAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

import java.util.ArrayList;

public class SliderActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * Static, so it is shared by every instance of this activity. onCreate resets it to 0, and it
     * then tracks the selected page as the index into letterSounds.
     */
    static int selectedPosition = 0;
    int[] letterSounds;
    Context context;
    private ViewPager pager;
    private LinearLayout container;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Only valid until the recycle call in onCreate, once its ids have been copied into imageIds.
     */
    private TypedArray imageArray;
    private BitmapFactory.Options options;
    private View nextButton;
    private View prevButton;
    /**
     * Stays null until playLetterSound first runs, which is why the back press and onDestroy check
     * it for null.
     */
    private MediaPlayer player;
    private InterstitialAd interstitialAd;



    /**
     * direction > 0 moves forward and anything else moves back. Both stop at the ends with no wrap, so
     * Next on the last page does nothing.
     */
    private View.OnClickListener makeNextPrevListener(final int direction) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (direction > 0) {
                    // getCount() - 1 is the last page index. With 26 pages, Next moves to page 25
                    // and then stops there.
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
     * page is captured per thumbnail, so a tap on thumbnail i moves the pager to page i. A page
     * change there reaches onPageSelected, which plays that page's clip.
     */
    private View.OnClickListener makeThumbListener(final int page) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(page);
            }
        };
    }

    private ArrayList<Integer> imageIds;

    /**
     * Copies each entry's resource id in array order. An entry with no resource id is stored as
     * -1. This must run before imageArray is recycled.
     */
    private void loadImageIds() {
        for (int i = 0; i < imageArray.length(); i++) {
            imageIds.add(imageArray.getResourceId(i, -1));
        }
    }

    /**
     * Adds one thumbnail per entry of imageIds, so it must run after loadImageIds. An inSampleSize
     * of 3 decodes each bitmap at one third of its width and height, about one ninth of the
     * pixels, which keeps the thumbnails light.
     */
    private void addThumbnails() {
        for (int i = 0; i < imageIds.size(); i++) {
            View thumbView = getLayoutInflater().inflate(R.layout.crow_item_image, null);
            ImageView imgThumb = (ImageView) thumbView.findViewById(R.id.img_thumb);
            imgThumb.setOnClickListener(makeThumbListener(i));
            options = new BitmapFactory.Options();
            options.inSampleSize = 3;
            options.inDither = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageIds.get(i), options);
            imgThumb.setImageBitmap(bitmap);
            imgThumb.setImageBitmap(bitmap);
            container.addView(thumbView);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before playLetterSound runs, because that method reads
        // selectedPosition rather than taking a position.
        selectedPosition = position;
        playLetterSound(context);
    }

    /**
     * selectedPosition indexes the 26 clips, so page 0 plays alpha and page 25 plays alphz. An
     * image set with more than 26 pages would go past the array on page 26.
     */
    public void playLetterSound(Context context) {
        letterSounds = new int[]{R.raw.alpha, R.raw.alphb, R.raw.alphc, R.raw.alphd, R.raw.alphe, R.raw.alphf, R.raw.alphg, R.raw.alphh, R.raw.alphi, R.raw.alphj, R.raw.alphk, R.raw.alphl, R.raw.alphm, R.raw.alphn, R.raw.alpho, R.raw.alphp, R.raw.alphq, R.raw.alphr, R.raw.alphs, R.raw.alpht, R.raw.alphu, R.raw.alphv, R.raw.alphw, R.raw.alphx, R.raw.alphy, R.raw.alphz};
        // The previous player is released, so its clip stops and it is freed.
        if (player != null) player.release();
        player = MediaPlayer.create(context, letterSounds[selectedPosition]);
        // The completion listener does nothing, and the pager does not advance when a clip ends.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        player.start();
    }

    // Reloads the interstitial and finishes the activity once the ad is closed
    public void showInterstitialAndFinish() {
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
        // Releasing first stops a letter clip that is still playing before the back handling runs.
        if (player != null) player.release();
        // When an interstitial has loaded, default back handling is skipped, and the close
        // listener set in showInterstitialAndFinish calls finish.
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
        setContentView(R.layout.activity_slider);
        context = this;
        // The static index is reset so that a new instance starts on page 0 and its first clip is
        // alpha, whatever an earlier instance left there.
        selectedPosition = 0;
        imageIds = new ArrayList<Integer>();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));
        pager = (ViewPager) findViewById(R.id.view_pager);
        container = (LinearLayout) findViewById(R.id.container);
        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);
        // clickpos 4 selects the fruitsvegetables array. Values 0 to 3 and 5 all select image1.
        int position = getIntent().getIntExtra("clickpos", 0);
        if (position == 0) {
            imageArray = getResources().obtainTypedArray(R.array.image1);
        } else if (position == 1) {
            imageArray = getResources().obtainTypedArray(R.array.image1);
        } else if (position == 2) {
            imageArray = getResources().obtainTypedArray(R.array.image1);
        } else if (position == 3) {
            imageArray = getResources().obtainTypedArray(R.array.image1);
        } else if (position == 4) {
            imageArray = getResources().obtainTypedArray(R.array.fruitsvegetables);
        } else if (position == 5) {
            imageArray = getResources().obtainTypedArray(R.array.image1);
        }
        // Prev is given 0, which is not above zero, so it moves back. Next is given 1 and moves
        // forward.
        prevButton.setOnClickListener(makeNextPrevListener(0));
        nextButton.setOnClickListener(makeNextPrevListener(1));
        // The ids are copied first and the TypedArray is then recycled, so all later work reads
        // only imageIds.
        loadImageIds();
        imageArray.recycle();
        pagerAdapter = new IdPagerAdapter(getSupportFragmentManager(), imageIds);
        pager.setAdapter(pagerAdapter);
        // The page listener is attached after the adapter, and the opening page's clip is played
        // directly below, so page 0 is heard without any page change.
        pager.addOnPageChangeListener(this);
        addThumbnails();
        playLetterSound(context);
    }

    @Override
    protected void onDestroy() {
        if (player != null) player.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts an interstitial load, which onBackPressed checks with isLoaded.
        AdHelper.loadInterstitial(interstitialAd);
    }
}
