/*
 * Presents a swipeable image pager with a strip of thumbnails and prev and next buttons, and plays
 * a numbered audio clip whenever a page becomes current. onCreate reads image resource ids from a
 * typed array, hands the list to the pager adapter, builds one thumbnail per id and plays the
 * first page's clip. Later pages arrive through onPageSelected, which stores the page in the
 * static currentPage and replays audio for it. The one player field is replaced on each page and
 * released in onDestroy.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.sample.kidslearn.adapter.SecondIdPagerAdapter;
import com.kids.youtubeapp.R;

import java.util.ArrayList;

public class UjalniActivity extends android.support.v7.app.AppCompatActivity implements ViewPager.OnPageChangeListener{
	
    Context context;
    private ViewPager viewPager;
    private android.support.v4.app.FragmentStatePagerAdapter pagerAdapter;
    private LinearLayout container;
    private View nextButton;
    private View prevButton;
    private ArrayList<Integer> imageIds;
    private BitmapFactory.Options decodeOptions;
    private TypedArray imageArray;
    
    int[] pageSounds;
    private MediaPlayer player;
    /**
     * Static, so every instance of this activity shares it. onCreate resets it to 0 so a new
     * screen starts with the first clip.
     */
    static int currentPage = 0;
    
    // direction > 0 moves to the next page, otherwise to the previous one
    private View.OnClickListener navigationListener(final int direction) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(direction > 0) {
                    // Navigation stops at the ends. With 5 pages, index 4 is the limit and a next
                    // tap there does nothing, and the prev branch likewise stops at 0.
                    if(viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
                else {
                    if(viewPager.getCurrentItem() > 0) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    }
                }
            }
        };
    };
    
    /**
     * A thumbnail tap jumps straight to its page. When the page changes, onPageSelected plays that
     * page's sound just as for a swipe.
     */
    private View.OnClickListener thumbClickListener(final int position) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        };
    };
    
    private void loadImageIds() {
        // Copies each entry's resource id in array order, so imageIds.get(i) is entry i of
        // Numimage1, or -1 where an entry has no resource.
        for(int i = 0; i<imageArray.length(); i++) {
            imageIds.add(imageArray.getResourceId(i, -1));
        }
    }
    
    private void addThumbnails() {
    	
        // Each thumbnail gets a click listener built with its own index i, tying thumbnail i to
        // page i.
        for(int i = 0; i<imageIds.size(); i++) {
            final View image = getLayoutInflater().inflate(R.layout.crow_item_image, null);
            ImageView thumb = (ImageView) image.findViewById(R.id.img_thumb);
            thumb.setOnClickListener(thumbClickListener(i));
            decodeOptions = new BitmapFactory.Options();
            // Decodes at one third of each side, about one ninth of the pixels. For example, a 900
            // x 600 image becomes 300 x 200.
            decodeOptions.inSampleSize = 3;
            decodeOptions.inDither = false; 
            Bitmap btm = BitmapFactory.decodeResource(getResources(), imageIds.get(i), decodeOptions); 
            thumb.setImageBitmap(btm);
            
            thumb.setImageBitmap(btm);
            container.addView(image);
        }
    }
    

    Handler handler =new Handler();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        context = this;
        currentPage =0;
        imageIds = new ArrayList<Integer>();
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        container = (LinearLayout) findViewById(R.id.container);
        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);
        imageArray = getResources().obtainTypedArray(R.array.Numimage1);
        prevButton.setOnClickListener(navigationListener(0));
        nextButton.setOnClickListener(navigationListener(1));
        // Ids must be loaded before recycle, after which the typed array may not be read. They
        // also must be loaded before the adapter is built from the list.
        loadImageIds();
        imageArray.recycle();
        pagerAdapter = new SecondIdPagerAdapter(getSupportFragmentManager(), imageIds);
        
        viewPager.setAdapter(pagerAdapter);
        // Registering this activity makes page changes drive the audio through onPageSelected.
        viewPager.addOnPageChangeListener(this);
    	
    	  addThumbnails();
    	
      
       	  // Plays the clip for page 0 at start, since currentPage was just reset.
       	  playPageSound(context);
       	}
    


	public void playPageSound(Context context){
		
		// The previous page's player is released, so its sound stops before the new one starts.
		if (player != null) player.release();
		player = new MediaPlayer();
		// Twenty clips, n1 to n20. Page p plays entry p, so page 0 plays n1 and currentPage must
		// stay below 20.
		pageSounds = new int[]{
			R.raw.n1,R.raw.n2,R.raw.n3,R.raw.n4,R.raw.n5,R.raw.n6,R.raw.n7,R.raw.n8,R.raw.n9,
			R.raw.n10,R.raw.n11,R.raw.n12,R.raw.n13,R.raw.n14,R.raw.n15,R.raw.n16,R.raw.n17,
			R.raw.n18,R.raw.n19,R.raw.n20
			};
		player.reset();
		 // create returns a prepared player for the chosen clip, letting start follow at once.
		 player = MediaPlayer.create(context, pageSounds[currentPage]);
	     player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer player) {
					
				}
			});
	     player.start();
		
	}
    
	@Override
	protected void onDestroy() {
		// Releasing on destroy stops the current clip and frees its player.
		if (player != null) player.release();
		super.onDestroy();
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		
		playPageSound(context);
	
	}

	/**
	 * Required by the page-change interface. Scroll progress and scroll state have no effect here;
	 * only a selected page plays a sound.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	}
