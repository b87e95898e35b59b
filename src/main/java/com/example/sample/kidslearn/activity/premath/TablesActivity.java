/*
 * Offers three buttons for groups of times tables. Each tap plays that group's intro clip through
 * the activity's player field and, when the clip finishes, opens the matching table screen. Only
 * the latest player is kept, and onDestroy releases whatever remains.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.kids.youtubeapp.R;

public class TablesActivity extends android.support.v7.app.AppCompatActivity {

	Button table1Button,table11Button,table21Button;
	
	
	Context context;
	
	MediaPlayer player;
	/**
	 * Clip ids indexed by button position: 0 for the first group, 1 for the second, 2 for the
	 * third. The array is rebuilt on every call.
	 */
	int tableSounds[];
	

	// Plays the intro sound for the chosen table group, then opens that group's screen.
	public void playTableSound(final int index){
	
		// A clip still playing from an earlier tap stops, and its screen no longer opens.
		if (player != null) player.release();
		player = new MediaPlayer();
		tableSounds = new int[]{
				R.raw.table1,R.raw.table2,R.raw.table3
				};
		player.reset();
		 // create returns a player already prepared for the clip, so start can follow without a
		 // prepare call.
		 player = MediaPlayer.create(this, tableSounds[index]);
	     player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer player) {
					// Index 0 opens Table1Activity, 1 opens Table11Activity, and any other value
					// opens Table21Activity, matching the order of tableSounds.
					if(index == 0 ){
						Intent intent = new Intent(context,Table1Activity.class);
		            	startActivity(intent);
					}else if(index == 1){
						Intent intent = new Intent(context,Table11Activity.class);
		            	startActivity(intent);
					}else{
						Intent intent = new Intent(context,Table21Activity.class);
		            	startActivity(intent);
					}
					
				}
			});
	     player.start();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tables);
		
		// btn4 maps to index 0, btn3 to 1 and btn6 to 2. These numbers must stay in step with
		// tableSounds and the completion branch.
		table1Button = (Button) this.findViewById(R.id.btn4);
        table11Button = (Button) this.findViewById(R.id.btn3);
        table21Button = (Button) this.findViewById(R.id.btn6);
        
        
        context = this;
		
        
        table1Button.setOnClickListener( new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				
				playTableSound(0);
			}
			});
		
		
        table11Button.setOnClickListener( new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				
				playTableSound(1);
			}
			});


       table21Button.setOnClickListener( new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				
				playTableSound(2);
			}
			});
    
	}

	@Override
	protected void onDestroy() {
		// Releasing here stops any clip still playing, so its completion listener cannot open a
		// screen after this activity is gone.
		if (player != null) player.release();
		super.onDestroy();
	}

}
