/*
 * Replays the division screen's title clip each time its button is tapped.
 */
package com.example.sample.kidslearn.activity.premath;

import android.view.View;

class DivisionReplayListener implements View.OnClickListener {
	
	final DivisionActivity activity;

	DivisionReplayListener(DivisionActivity activity) {
		this.activity = activity;
	}
	 public void onClick(View v) {
		 
		 // Calls start on the existing player without resetting it first.
		 activity.titleSound.start();
		
	 }

}
