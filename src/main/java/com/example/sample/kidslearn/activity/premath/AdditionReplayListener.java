/*
 * Replays the addition screen's title clip each time its button is tapped.
 */
package com.example.sample.kidslearn.activity.premath;

import android.view.View;

class AdditionReplayListener implements View.OnClickListener {
	
	final AdditionActivity activity;

	AdditionReplayListener(AdditionActivity activity) {
		this.activity = activity;
	}
	 public void onClick(View v) {
		 // Calls start on the existing title player.
		 activity.titleSound.start();
	 }

}
