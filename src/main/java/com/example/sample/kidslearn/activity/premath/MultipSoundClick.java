/*
 * Plays the MultipActivity's titleSound whenever the view it is attached to is tapped, leaving the
 * quiz state untouched.
 */
package com.example.sample.kidslearn.activity.premath;

import android.view.View;

class MultipSoundClick implements View.OnClickListener {
    final MultipActivity activity;

    MultipSoundClick(MultipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.titleSound.start();
    }
}
