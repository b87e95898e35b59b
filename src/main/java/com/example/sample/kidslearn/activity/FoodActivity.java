/*
 * Runs a picture slider for one category, chosen by the "clickpos" intent extra, with a thumbnail
 * strip and a sound for each page. onCreate picks parallel image and name arrays for that
 * category, copies the images into imageIds, and hands them to a ListPagerAdapter on the
 * ViewPager. It also builds one clickable thumbnail per image. Whenever a page is selected, by
 * swipe, by the prev and next buttons or by a thumbnail, onPageSelected stores the position in the
 * static currentPosition, and playSound plays the sound at that index of the category's sound
 * array. Back press may show a loaded interstitial ad and defer finishing until the ad closes.
 */
package com.example.sample.kidslearn.activity;

import android.content.Context;
import android.content.Intent;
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
import com.example.sample.kidslearn.adapter.ListPagerAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

import java.util.ArrayList;

/**
 * Registers itself as the pager's page-change listener, so page selection from any source funnels
 * through onPageSelected.
 */
public class FoodActivity extends AppCompatActivity  implements ViewPager.OnPageChangeListener {

    /**
     * Static, so it is shared by every instance of this class. onCreate resets it to 0,
     * onPageSelected overwrites it, and playSound reads it as the index into soundIds.
     */
    static int currentPosition = 0;
    /**
     * Boxed copy of imageResIds in the same order. It is filled by populateImageIds, given to the
     * adapter and read by addThumbnails, so index i is the same picture in all three.
     */
    private ArrayList<Integer> imageIds;
    private ViewPager viewPager;
    private View nextButton;
    private View prevButton;
    private LinearLayout thumbContainer;
    private FragmentStatePagerAdapter adapter;
    /**
     * Static category number read from the intent in onCreate. The same value selects both the
     * image array in onCreate and the sound array in playSound, so both if-chains must handle the
     * same numbers.
     */
    static int category = 0;
    /**
     * Resource ids for the current category's pictures. Both R.raw and R.drawable ids appear, and
     * each is decoded the same way through BitmapFactory.decodeResource.
     */
    private int[] imageResIds;
    /**
     * Reassigned with fresh options on every loop pass in addThumbnails, so it only holds the
     * settings of the last thumbnail decoded.
     */
    private BitmapFactory.Options decodeOptions;
    /**
     * Page titles passed to the adapter with imageIds, indexed by the same position. They come
     * from a string-array resource for most categories and from an inline array for categories 12
     * and 15.
     */
    String[] names;
    /**
     * Set to this activity in onCreate and passed to playSound from onPageSelected, where
     * MediaPlayer.create needs a Context.
     */
    Context context;
    /**
     * At most one player is kept. playSound releases the old one before creating the next, and
     * onBackPressed and onDestroy release the current one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Rebuilt on every playSound call from category. Entry i is the sound heard while pager item i
     * is selected.
     */
    int soundIds[];


    /**
     * Created in onCreate and reused for the activity's lifetime. onResume reloads it, and
     * onBackPressed shows it only if isLoaded() reports true.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds the click handler for the arrow buttons. A positive direction steps one page forward,
     * and any other value, including the 0 passed for prevButton, steps one page back.
     */
    private View.OnClickListener createNavListener(final int direction) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving forward is blocked on the last page. For example, with 20 pages and item
                // 19 showing, 19 < 19 is false and nothing happens.
                if (direction > 0) {
                    // The upper bound is one below what getCount() on the pager's adapter returns.
                    if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                } else {
                    // Moving back is blocked on item 0, so the index never goes negative. A real
                    // move triggers onPageSelected, which updates currentPosition and plays the
                    // new page's sound.
                    if (viewPager.getCurrentItem() > 0) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    }
                }
            }
        };
    }


    /**
     * Captures the thumbnail's index as final, so thumbnail i always jumps to pager item i. This
     * relies on imageIds and the adapter sharing the same order.
     */
    private View.OnClickListener createThumbListener(final int position) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        };
    }


    /**
     * Copies imageResIds into imageIds in order. It must run after onCreate has chosen imageResIds
     * and before the adapter and thumbnails read imageIds.
     */
    private void populateImageIds() {

        for (int i = 0; i < imageResIds.length; i++) {
            imageIds.add(imageResIds[i]);

        }

    }

    /**
     * Inflates, decodes and appends one thumbnail view per entry of imageIds, all on the calling
     * thread. Left-to-right order in thumbContainer therefore matches pager order.
     */
    private void addThumbnails() {

        for (int i = 0; i < imageIds.size(); i++) {

            // With a null parent, the layout's root-level layout parameters are not applied, and
            // the view is attached later by addView using the container's default parameters.
            View thumbView = getLayoutInflater().inflate(R.layout.crow_item_image, null);

            ImageView imgThumb = (ImageView) thumbView.findViewById(R.id.img_thumb);
            imgThumb.setOnClickListener(createThumbListener(i));

            // A sample size above 1 asks the decoder for a subsampled bitmap with fewer pixels per
            // side than the full resource. This keeps each thumbnail's memory well below that of a
            // full decode.
            decodeOptions= new BitmapFactory.Options();
            decodeOptions.inSampleSize=3;
            decodeOptions.inDither=false;
            // Each image is decoded again here, separately from whatever the adapter loads for the
            // full-size page.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),imageIds.get(i),decodeOptions);

            imgThumb.setImageBitmap(bitmap);
            imgThumb.setImageBitmap(bitmap);
            // Adding inside the loop keeps thumbnail index i at child position i of the container.
            thumbContainer.addView(thumbView);
        }
    }


    /**
     * Scroll progress and scroll state are not used. Only onPageSelected does work.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Called by the ViewPager when a different page becomes selected, whether by swipe or by
     * setCurrentItem from the arrows or thumbnails. The position is stored before playSound runs
     * because playSound reads currentPosition, not its argument.
     */
    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        playSound(context);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Picks the sound array for the current category, replaces any previous player, then plays
     * soundIds[currentPosition]. The array is rebuilt on every call even though category does not
     * change during the activity's life.
     */
    public void playSound(Context context) {
        // Each branch fills soundIds with one category's sounds, in the order that matches that
        // category's images in onCreate. A category number with no branch here leaves soundIds at
        // whatever a previous call set.
        if (category == 5) {
            soundIds = new int[]{
                    R.raw.foodsound1
                    ,R.raw.foodsound2
                    ,R.raw.foodsound3
                    ,R.raw.foodsound4
                    ,R.raw.foodsound5
                    ,R.raw.foodsound6
                    ,R.raw.foodsound7
                    ,R.raw.foodsound8
                    ,R.raw.foodsound9
                    ,R.raw.foodsound10
                    ,R.raw.foodsound11
                    ,R.raw.foodsound12
                    ,R.raw.foodsound13
                    ,R.raw.foodsound14
                    ,R.raw.foodsound15
                    ,R.raw.foodsound16
                    ,R.raw.foodsound17
                    ,R.raw.foodsound18
                    ,R.raw.foodsound19
                    ,R.raw.foodsound20
                    ,R.raw.foodsound21
                    ,R.raw.foodsound22
                    ,R.raw.foodsound23
                    ,R.raw.foodsound24
                    ,R.raw.foodsound25
                  };
        }
       else  if (category == 4) {
            // Category 4's list runs as one sequence, so pager positions continue across both
            // groups of entries.
            soundIds = new int[]{
                        R.raw.efruitsound0
                        ,R.raw.efruitsound1
                        ,R.raw.efruitsound2
                        ,R.raw.efruitsound3
                        ,R.raw.efruitsound4
                        ,R.raw.efruitsound5
                        ,R.raw.efruitsound6
                        ,R.raw.efruitsound7
                        ,R.raw.efruitsound8
                        ,R.raw.efruitsound9
                        ,R.raw.efruitsound10

                        ,R.raw.efruitsound11
                        ,R.raw.efruitsound12
                        ,R.raw.efruitsound13
                        ,R.raw.efruitsound14
                        ,R.raw.efruitsound15
                        ,R.raw.efruitsound16
                        ,R.raw.efruitsound17
                        ,R.raw.efruitsound18
                        ,R.raw.efruitsound19
                        ,R.raw.efruitsound20
                        ,R.raw.efruitsound00

                        ,R.raw.evegsound1
                        ,R.raw.evegsound2
                        ,R.raw.evegsound3
                        ,R.raw.evegsound4
                        ,R.raw.evegsound5
                        ,R.raw.evegsound6
                        ,R.raw.evegsound7
                        ,R.raw.evegsound8
                        ,R.raw.evegsound9
                        ,R.raw.evegsound10
                        ,R.raw.evegsound11
                        ,R.raw.evegsound12
                        ,R.raw.evegsound13
                        ,R.raw.evegsound14
                        ,R.raw.evegsound15
            };
        }
        else if (category == 6) {
            // The order is not numeric, so the entry at each position must be read against the
            // cloth image at the same position in onCreate.
            soundIds = new int[]{
                    R.raw.clothsound3
                    , R.raw.clothsound4
                    , R.raw.clothsound5
                    , R.raw.clothsound6
                    , R.raw.clothsound7
                    , R.raw.clothsound8
                    , R.raw.clothsound9
                    , R.raw.clothsound10
                    , R.raw.clothsound11
                    , R.raw.clothsound12
                    , R.raw.clothsound13
                    , R.raw.clothsound14
                    , R.raw.clothsound15
                    , R.raw.clothsound16
                    , R.raw.clothsound17
                    , R.raw.clothsound18
                    , R.raw.clothsound19
                    , R.raw.clothsound1
                    , R.raw.clothsound2
                    ,R.raw.clothsound30};
        }

        else if (category == 8) {
            // Category 8 pairs 20 sounds with the 20 images in onCreate's category 8 branch.
            soundIds = new int[]{
                    R.raw.eveh1, R.raw.eveh2, R.raw.eveh3, R.raw.eveh4, R.raw.eveh5, R.raw.eveh6, R.raw.eveh7, R.raw.eveh8, R.raw.eveh9, R.raw.eveh10, R.raw.eveh11, R.raw.eveh12, R.raw.eveh13, R.raw.eveh14, R.raw.eveh15, R.raw.eveh16, R.raw.eveh17, R.raw.eveh18, R.raw.eveh19, R.raw.eveh20
            };
        } else if (category == 9) {
            // Category 9 has 25 entries, one per drawable in the matching image array.
            soundIds = new int[]{
                    R.raw.birdsound1, R.raw.birdsound2, R.raw.birdsound3, R.raw.birdsound4, R.raw.birdsound5, R.raw.birdsound6, R.raw.birdsound7, R.raw.birdsound8, R.raw.birdsound9
                    , R.raw.birdsound10, R.raw.birdsound11, R.raw.birdsound12, R.raw.birdsound13, R.raw.birdsound14, R.raw.birdsound15, R.raw.birdsound16, R.raw.birdsound17, R.raw.birdsound18
                    , R.raw.birdsound19, R.raw.birdsound20, R.raw.birdsound21, R.raw.birdsound22, R.raw.birdsound23, R.raw.birdsound24, R.raw.birdsound25
            };
        } else if (category == 10) {
            // This array holds over sixty ids in several non-numeric runs. Inserting or removing
            // one entry here or in the animal image list shifts every later page onto the wrong
            // sound.
            soundIds = new int[]{
                    R.raw.eanimalsound0,R.raw.eanimalsound1,R.raw.eanimalsound2,R.raw.eanimalsound3,R.raw.eanimalsound4,R.raw.eanimalsound5,R.raw.eanimalsound6
                    ,R.raw.eanimalsound7,R.raw.eanimalsound8,R.raw.eanimalsound9,R.raw.eanimalsound10,R.raw.eanimalsound11,R.raw.eanimalsound12,R.raw.eanimalsound13,R.raw.eanimalsound14
                    ,R.raw.eanimalsound15,R.raw.eanimalsound00
                    ,R.raw.eanimalsound33,R.raw.eanimalsound34,R.raw.eanimalsound35,R.raw.eanimalsound36,R.raw.eanimalsound37,R.raw.eanimalsound38,R.raw.eanimalsound39
                    ,R.raw.eanimalsound40,R.raw.eanimalsound41,R.raw.eanimalsound42,R.raw.eanimalsound43,R.raw.eanimalsound44,R.raw.eanimalsound45,R.raw.eanimalsound46
                    ,R.raw.eanimalsound47,R.raw.eanimalsound48
                    ,R.raw.eanimalsound16,R.raw.eanimalsound17,R.raw.eanimalsound18
                    ,R.raw.eanimalsound19,R.raw.eanimalsound20,R.raw.eanimalsound000,R.raw.eanimalsound21,R.raw.eanimalsound22,R.raw.eanimalsound23,R.raw.eanimalsound24
                    ,R.raw.eanimalsound25,R.raw.eanimalsound26,R.raw.eanimalsound27,R.raw.eanimalsound28,R.raw.eanimalsound29,R.raw.eanimalsound30,R.raw.eanimalsound31,R.raw.eanimalsound32
                    ,R.raw.eanimalsound51,R.raw.eanimalsound52,R.raw.eanimalsound53,R.raw.eanimalsound54,R.raw.eanimalsound55,R.raw.eanimalsound56,R.raw.eanimalsound0000
                    ,R.raw.insect1,R.raw.insect2,R.raw.insect3,R.raw.insect4,R.raw.insect5,R.raw.insect6,R.raw.insect7,R.raw.insect8,R.raw.insect9,R.raw.insect10
            };
        }
        else if (category == 7) {
            // The order puts eflowersound11 before eflowersound10, so position 9 plays
            // eflowersound11.
            soundIds = new int[]{
                    R.raw.eflowersound1

                    , R.raw.eflowersound2

                    , R.raw.eflowersound3

                    , R.raw.eflowersound4

                    , R.raw.eflowersound5

                    , R.raw.eflowersound6

                    , R.raw.eflowersound7

                    , R.raw.eflowersound8

                    , R.raw.eflowersound9

                    , R.raw.eflowersound11

                    , R.raw.eflowersound10

                    , R.raw.eflowersound12

                    , R.raw.eflowersound13

                    , R.raw.eflowersound14

                    , R.raw.eflowersound15

                    , R.raw.eflowersound16

                    , R.raw.eflowersound17

                    , R.raw.eflowersound18

                    , R.raw.eflowersound19


            };
        }
        else if (category == 16) {
            // The order is not numeric, and position i is paired with image s(i+1) in onCreate.
            soundIds = new int[]{
                    R.raw.ss1,R.raw.ss2,R.raw.ss3,R.raw.ss4,R.raw.ss5,R.raw.ss6,R.raw.ss7,R.raw.ss8,R.raw.ss9,R.raw.ss10,R.raw.ss11,R.raw.ss12,R.raw.ss13
                    ,R.raw.ss20,R.raw.ss21,R.raw.ss22,R.raw.ss23,R.raw.ss14,R.raw.ss15,R.raw.ss16
                    ,R.raw.ss17,R.raw.ss24,R.raw.ss18
            };
        }
        else if (category == 12) {
            // 15 entries, paired by position with the 15 shape images and the 15 inline names in
            // onCreate.
            soundIds = new int[]{
                    R.raw.eshapessound1

                    , R.raw.eshapessound2

                    , R.raw.eshapessound3

                    , R.raw.eshapessound4

                    , R.raw.eshapessound5

                    , R.raw.eshapessound6

                    , R.raw.eshapessound7

                    , R.raw.eshapessound8

                    , R.raw.eshapessound9

                    , R.raw.eshapessound10

                    , R.raw.eshapessound11

                    , R.raw.eshapessound12

                    , R.raw.eshapessound13

                    , R.raw.eshapessound14

                    , R.raw.eshapessound15

            };
        } else if (category == 13) {
            // The first two entries are swapped relative to numeric order, so position 0 plays
            // jobsound2.
            soundIds = new int[]{

                    R.raw.jobsound2, R.raw.jobsound1, R.raw.jobsound3, R.raw.jobsound4, R.raw.jobsound5, R.raw.jobsound6, R.raw.jobsound7, R.raw.jobsound8, R.raw.jobsound9, R.raw.jobsound10, R.raw.jobsound11
                    , R.raw.jobsound12, R.raw.jobsound13, R.raw.jobsound14, R.raw.jobsound15, R.raw.jobsound16, R.raw.jobsound17, R.raw.jobsound18, R.raw.jobsound19
                    , R.raw.jobsound20, R.raw.jobsound21, R.raw.jobsound22, R.raw.jobsound23, R.raw.jobsound24, R.raw.jobsound25, R.raw.jobsound26, R.raw.jobsound27
                    , R.raw.jobsound28, R.raw.jobsound29, R.raw.jobsound30, R.raw.jobsound31, R.raw.jobsound32, R.raw.jobsound33, R.raw.jobsound34, R.raw.jobsound35,R.raw.jobsound36
            };

        } else if (category == 14) {
            // The entries mix cpart0, cpart00 and cpart000 into the numbered run, and each still
            // maps by position to one entry of the category 14 image array.
            soundIds = new int[]{
                    R.raw.cpart0,
                    R.raw.cpart00,

                    R.raw.cpart1
                    ,R.raw.cpart2
                    ,R.raw.cpart3
                    ,R.raw.cpart4
                    ,R.raw.cpart5,
                    R.raw.cpart000,
                    R.raw.cpart6,
                    R.raw.cpart7,
                    R.raw.cpart8,
                    R.raw.cpart9,
                    R.raw.cpart10,
                    R.raw.cpart11,
                    R.raw.cpart12,
                    R.raw.cpart13,
                    R.raw.cpart14,
                    R.raw.cpart15,
                    R.raw.cpart16

            };
        }
        else if (category == 15) {
            // Example: with category 15 and the third page selected, currentPosition is 2, so
            // soundIds[2] = R.raw.season3 is played.
            soundIds = new int[]{
                    R.raw.season1, R.raw.season2, R.raw.season3, R.raw.season4
            };

        }
        else if (category == 17) {
            // 21 entries, matched by position with the 21 ids in onCreate's category 17 image
            // array.
            soundIds = new int[]{
                    R.raw.bodyparts1
                    , R.raw.bodyparts2
                    , R.raw.bodyparts3
                    , R.raw.bodyparts4
                    , R.raw.bodyparts5
                    , R.raw.bodyparts6
                    , R.raw.bodyparts7
                    , R.raw.bodyparts8
                    , R.raw.bodyparts9
                    , R.raw.bodyparts10
                    , R.raw.bodyparts11
                    , R.raw.bodyparts12
                    , R.raw.bodyparts13
                    , R.raw.bodyparts14
                    , R.raw.bodyparts15
                    , R.raw.bodyparts16
                    , R.raw.bodyparts17
                    , R.raw.bodyparts18
                    , R.raw.bodyparts19
                    , R.raw.bodyparts20
                    , R.raw.bodyparts21
            };
        }
        // The previous player is released, so its sound stops and it is freed, and then replaced
        // by the one create returns.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly without a prepare call.
        mediaPlayer = MediaPlayer.create(context, soundIds[currentPosition]);
        // Nothing happens when playback ends. The player stays in the field until the next
        // playSound, a back press or onDestroy.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
        // Playback is asynchronous: start returns at once, and a quick page change releases this
        // player through the next playSound call, cutting the sound off.
        mediaPlayer.start();
    }

    /**
     * Registers a callback on interstitialAd. The activity finishes only when that callback's onAdClosed()
     * runs, not when this method returns.
     */
    public void  showAdThenExit()
    {
        // Setting the listener replaces any listener set before. Repeated back presses therefore
        // leave only the latest one active.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // Interstitial ad is closed.
                AdHelper.loadInterstitial(interstitialAd);
                // finish runs only after the ad is dismissed, which is why onBackPressed does not
                // call super on this path.
                finish();
            }
        });
    }
    /**
     * Stops sound first on both paths. The normal back behaviour is used only when no interstitial
     * is ready.
     */
    @Override
    public void onBackPressed() {
        // The field is not set to null here, so onDestroy will call release again on the same
        // player object.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // If interstitialAd.isLoaded() is true, exit is left to the ad callback. Otherwise the normal
        // back behaviour runs.
        if (interstitialAd.isLoaded()) {
            // The ad is shown before showAdThenExit attaches the close listener, so exit depends
            // on that listener being set before the user closes the ad.
            AdHelper.showOrLoadInterstitial(interstitialAd);
            showAdThenExit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order here matters. Views are looked up after setContentView, category is read before
     * either if-chain uses it, and imageIds is filled before the adapter and thumbnails read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);


        // Stored for onPageSelected, which passes it to playSound.
        context=this;
        // Needed because currentPosition is static and may still hold the last page of an earlier
        // instance. Without the reset, the first playSound could index past the end of a shorter
        // sound array.
        currentPosition = 0;

        imageIds = new ArrayList<>();

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        thumbContainer = (LinearLayout) findViewById(R.id.container);
        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);


        Intent intent = getIntent();
        // If the extra is missing, the category is 0, which none of the if-chains handle.
        category = intent.getIntExtra("clickpos", 0);


        // Created and given its ad unit id here, before onResume first passes it to
        // AdHelper.loadInterstitial.
        interstitialAd =new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_ineter_id));


        // Each branch sets imageResIds and names as a matched pair for one category. The position
        // of each image must match the position of its name here and of its sound in playSound.
        if (category == 5) {
            imageResIds = new int[]{
                    R.raw.food1
                    ,R.raw.food2
                    ,R.raw.food3
                    ,R.raw.food4
                    ,R.raw.food5
                    ,R.raw.food6
                    ,R.raw.food7
                    ,R.raw.food8
                    ,R.raw.food9


                    ,R.raw.food11
                    ,R.raw.food12
                    ,R.raw.food13
                    ,R.raw.food14
                    ,R.raw.food15
                    ,R.raw.food16
                    ,R.raw.food17
                    ,R.raw.food18
                    ,R.raw.food19
                    ,R.raw.food20
                    ,R.raw.food21
                    ,R.raw.food22
                    ,R.raw.food23
                    ,R.raw.food24
                    ,R.raw.food25
                    ,R.raw.food26
            };

            names = getResources().getStringArray(R.array.food);

        } else if (category == 4) {
            imageResIds = new int[]{
                    R.raw.fruit
                    ,R.raw.fruit1
                    ,R.raw.fruit2
                    ,R.raw.fruit3
                    ,R.raw.fruit4
                    ,R.raw.fruit5
                    ,R.raw.fruit6
                    ,R.raw.fruit7
                    ,R.raw.fruit8
                    ,R.raw.fruit9
                    ,R.raw.fruit10

                    ,R.raw.fruit11
                    ,R.raw.fruit12
                    ,R.raw.fruit13
                    ,R.raw.fruit14
                    ,R.raw.fruit15
                    ,R.raw.fruit16
                    ,R.raw.fruit17
                    ,R.raw.fruit18
                    ,R.raw.fruit19
                    ,R.raw.fruit20
                    ,R.raw.fruitvegdirection

                    ,R.raw.veg1
                    ,R.raw.veg2
                    ,R.raw.veg3
                    ,R.raw.veg4
                    ,R.raw.veg5
                    ,R.raw.veg6
                    ,R.raw.veg7
                    ,R.raw.veg8
                    ,R.raw.veg9
                    ,R.raw.veg10
                    ,R.raw.veg11
                    ,R.raw.veg12
                    ,R.raw.veg13
                    ,R.raw.veg14
                    ,R.raw.veg15
            };

            names = getResources().getStringArray(R.array.fruitsvegetables);

        }
        else if (category == 6) {
            imageResIds = new int[]{
                    R.raw.cloth4
                    , R.raw.cloth5
                    , R.raw.cloth6
                    , R.raw.cloth7
                    , R.raw.cloth8
                    , R.raw.cloth9
                    , R.raw.cloth10
                    , R.raw.cloth11
                    , R.raw.cloth12
                    , R.raw.cloth13
                    , R.raw.cloth14
                    , R.raw.cloth15
                    , R.raw.cloth16
                    , R.raw.cloth17
                    , R.raw.cloth18
                    , R.raw.cloth19
                    , R.raw.cloth20
                    , R.raw.cloth2
                    , R.raw.cloth3
                    , R.raw.cloth21
            };

            names = getResources().getStringArray(R.array.clothes);

        }
        else if (category == 8) {
            imageResIds = new int[]{
                    R.raw.veh1
                    ,R.raw.veh2
                    ,R.raw.veh3
                    ,R.raw.veh4
                    ,R.raw.veh5
                    ,R.raw.veh6
                    ,R.raw.veh7
                    ,R.raw.veh8
                    ,R.raw.veh9
                    ,R.raw.veh10
                    ,R.raw.veh11
                    ,R.raw.veh12
                    ,R.raw.veh13
                    ,R.raw.veh14
                    ,R.raw.veh15
                    ,R.raw.veh16
                    ,R.raw.veh17
                    ,R.raw.veh18
                    ,R.raw.veh19
                    ,R.raw.veh20

            };
            names = getResources().getStringArray(R.array.vehicle);
        } else if (category == 9) {
            imageResIds = new int[]{
                    R.drawable.mor, R.drawable.popat, R.drawable.kabootar, R.drawable.chimanni, R.drawable.kavala, R.drawable.bhaardwaj, R.drawable.salunkhi, R.drawable.khandya, R.drawable.bulbul,
                    R.drawable.kokilaa, R.drawable.vedaraghu, R.drawable.kotwaal, R.drawable.sutaarpakshi, R.drawable.hola_pakshi, R.drawable.sasaana, R.drawable.karkocha, R.drawable.bagla,
                    R.drawable.shahamrug, R.drawable.landhor, R.drawable.badak, R.drawable.rajhans, R.drawable.ghaar, R.drawable.garud, R.drawable.gidhaad, R.drawable.ghubad_owl
            };
            names = getResources().getStringArray(R.array.birdsname);
        } else if (category == 10) {
            imageResIds = new int[]{
                    R.raw.animalpart1
                    ,R.drawable.animal1
                    ,R.drawable.animal2
                    ,R.drawable.animal3
                    ,R.drawable.animal4
                    ,R.drawable.animal5
                    ,R.drawable.animal6
                    ,R.drawable.animal7
                    ,R.drawable.animal8
                    ,R.drawable.animal9
                    ,R.drawable.animal10
                    ,R.drawable.animal11
                    ,R.drawable.animal12
                    ,R.drawable.animal13
                    ,R.drawable.animal14
                    ,R.drawable.animal15

                    ,R.raw.animalpart3
                    ,R.drawable.animal33
                    ,R.drawable.animal34
                    ,R.drawable.animal35
                    ,R.drawable.animal36
                    ,R.drawable.animal37
                    ,R.drawable.animal38
                    ,R.drawable.animal39
                    ,R.drawable.animal40
                    ,R.drawable.animal41
                    ,R.drawable.animal42
                    ,R.drawable.animal43
                    ,R.drawable.animal44
                    ,R.drawable.animal45
                    ,R.drawable.animal46
                    ,R.drawable.animal47
                    ,R.drawable.animal48
                    ,R.drawable.animal16
                    ,R.drawable.animal17
                    ,R.drawable.animal18
                    ,R.drawable.animal19
                    ,R.drawable.animal20

                    ,R.raw.animalpart2
                    ,R.drawable.animal21
                    ,R.drawable.animal22
                    ,R.drawable.animal23
                    ,R.drawable.animal24
                    ,R.drawable.animal25
                    ,R.drawable.animal26
                    ,R.drawable.animal27
                    ,R.drawable.animal28
                    ,R.drawable.animal29
                    ,R.drawable.animal30
                    ,R.drawable.animal31
                    ,R.drawable.animal32
                    ,R.drawable.animal51
                    ,R.drawable.animal52
                    ,R.drawable.animal53
                    ,R.drawable.animal54
                    ,R.drawable.animal55
                    ,R.drawable.animal56
                    ,R.raw.animalpart4
                    ,R.drawable.ianml1
                    ,R.drawable.ianml2
                    ,R.drawable.ianml3
                    ,R.drawable.ianml4
                    ,R.drawable.ianml5
                    ,R.drawable.ianml6
                    ,R.drawable.ianml7
                    ,R.drawable.ianml8
                    ,R.drawable.ianml9
                    ,R.drawable.ianml10

            };
            names = getResources().getStringArray(R.array.animalname);
        }
        else if (category == 7) {
            imageResIds = new int[]{
                    R.raw.flower1
                    , R.raw.flower2
                    , R.raw.flower3
                    , R.raw.flower4
                    , R.raw.flower5
                    , R.raw.flower6
                    , R.raw.flower7
                    , R.raw.flower8
                    , R.raw.flower9
                    , R.raw.flower10
                    , R.raw.flower11
                    , R.raw.flower12
                    , R.raw.flower13
                    , R.raw.flower14
                    , R.raw.flower15
                    , R.raw.flower16
                    , R.raw.flower17
                    , R.raw.flower18
                    , R.raw.flower19
            };


            names = getResources().getStringArray(R.array.flowers);

        }
        else if (category == 16) {
            imageResIds = new int[]{
                    R.raw.s1,R.raw.s2,R.raw.s3,R.raw.s4,R.raw.s5,R.raw.s6,R.raw.s7,R.raw.s8,R.raw.s9,R.raw.s10,R.raw.s11,R.raw.s12,R.raw.s13
                    ,R.raw.s14,R.raw.s15,R.raw.s16,R.raw.s17,R.raw.s18,R.raw.s19,R.raw.s20,R.raw.s21,R.raw.s22,R.raw.s23
            };


            names = getResources().getStringArray(R.array.Thing);

        } else if (category == 12) {
            imageResIds = new int[]{

                    R.raw.circle

                    , R.raw.square

                    , R.raw.rectangle

                    , R.raw.ellipse

                    , R.raw.triangle

                    , R.raw.octagon

                    , R.raw.pentagon

                    , R.raw.parallelogram

                    , R.raw.rhombus

                    , R.raw.hexagon

                    , R.raw.star

                    , R.raw.cylinder

                    , R.raw.heart

                    , R.raw.cross

                    , R.raw.cube

            };
            // Names are inlined here instead of read from a string array. Their order follows
            // circle, square and so on, as in the image array above.
            names = new String[]{"Circle",

                    "Square",

                    "Rectangle",

                    "Ellipse",

                    "Triangle",

                    "Octagon",

                    "Pentagon",

                    "Parallelogram",

                    "Rhombus",

                    "Hexagon",

                    "Star",

                    "Cylinder",

                    "Heart",

                    "Cross",

                    "Cube"
            };

        } else if (category == 13) {
            imageResIds = new int[]{

             R.drawable.job1, R.drawable.job2, R.drawable.job3, R.drawable.job4, R.drawable.job5, R.drawable.job6, R.drawable.job7, R.drawable.job8, R.drawable.job9, R.drawable.job10, R.drawable.job11
                    , R.drawable.job12, R.drawable.job13, R.drawable.job14, R.drawable.job15, R.drawable.job16, R.drawable.job18, R.drawable.job19, R.raw.job20, R.raw.job21, R.raw.job22, R.raw.job23, R.raw.job24, R.raw.job25
                    ,R.drawable.job17,R.raw.job26,R.raw.job27,R.raw.job28,R.raw.job29,R.raw.job30,R.raw.job31,R.raw.job32,R.raw.job33,R.raw.job35,R.raw.job36,R.raw.job37

            };

            names = getResources().getStringArray(R.array.jobs);

        } else if (category == 14) {
            imageResIds = new int[]{
                    R.raw.part1
                    ,R.raw.part2
                    ,R.raw.part3
                    ,R.raw.part4
                    ,R.raw.part5
                    ,R.raw.part6
                    ,R.raw.part7
                    ,R.raw.part8
                    ,R.raw.part9
                    ,R.raw.part10
                    ,R.raw.part11
                    ,R.raw.part12
                    ,R.raw.part13
                    ,R.raw.part14
                    ,R.raw.part15
                    ,R.raw.part16
                    ,R.raw.part17
                    ,R.raw.part18
                    ,R.raw.part19
            };

            names =getResources().getStringArray(R.array.computers);
        }
        else if (category == 15) {
            imageResIds = new int[]{
                    R.raw.summer
                    ,R.raw.rainy
                    ,R.raw.wintter
                    ,R.raw.spring
            };

            // Four names for the four season images, in the same order as R.raw.season1 to season4
            // in playSound.
            names = new String[]{"Summer","Rainy","Winter","Spring"};

        }
        else if (category == 17) {
            imageResIds = new int[]{
                    R.raw.e1
                    , R.raw.e2
                    , R.raw.e3
                    , R.raw.mouth
                    , R.raw.cheek
                    , R.raw.neck
                    , R.raw.head
                    , R.raw.e4
                    , R.raw.elbow
                    , R.raw.shoulder
                    , R.raw.finger
                    , R.raw.arm
                    , R.raw.thumb
                    ,R.raw.e6
                    ,R.raw.e7
                    ,R.raw.e8
                    ,R.raw.e9
                    ,R.raw.e10
                    ,R.raw.e5
                    ,R.raw.knee
                    ,R.raw.toes


            };

            names = getResources().getStringArray(R.array.human);
        }

        // prevButton gets 0 and nextButton gets 1. createNavListener only checks the sign, so any
        // non-positive value means back.
        prevButton.setOnClickListener(createNavListener(0));
        nextButton.setOnClickListener(createNavListener(1));

        // Must come before the adapter is built, because the adapter receives imageIds itself, and
        // an empty list would give it nothing to page through.
        populateImageIds();
        // Receives the same imageIds and names used for the thumbnails and sounds, so pager item i
        // lines up with thumbnail i and soundIds[i].
        adapter = new ListPagerAdapter(getSupportFragmentManager(), imageIds, names, "food");
        viewPager.setAdapter(adapter);

        // Passes this activity to the pager. Its onPageSelected(int) is what updates currentPosition and plays
        // sounds.
        viewPager.addOnPageChangeListener(this);
        // Thumbnails are built after the pager has its adapter, so a thumbnail tap always lands on
        // an adapter that exists.
        addThumbnails();
        // The first page's sound is started directly here rather than waiting for onPageSelected.
        // currentPosition is 0 at this point, so the sound for item 0 plays.
        playSound(context);
    }
    /**
     * Frees the player on every path that destroys the activity, including finish after an ad
     * closes, and not only on back press.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Passes interstitialAd to AdHelper.loadInterstitial on every resume, including the first one
     * after onCreate. This happens before any back press checks isLoaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdHelper.loadInterstitial(interstitialAd);
    }
}
