/*
 * Plays the SubstractionActivity's titleSound whenever the view it is attached to is tapped,
 * without touching the quiz state.
 */
package com.example.sample.kidslearn.activity.premath;

import android.view.View;

class SubstractionSoundClick implements View.OnClickListener {
    final SubstractionActivity activity;

    SubstractionSoundClick(SubstractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.titleSound.start();
    }
}
