/*
 * Handles a tap in the MultipActivity quiz by comparing answerView4's text, ignoring case, with
 * the expected answer for the current question. A match advances the activity's shared
 * questionIndex and refills the question and the four answer views with correctSound4, or
 * relaunches the quiz after the last question; a mismatch plays wrongSound1 and leaves the index
 * unchanged.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class MultipOptionOneClick implements View.OnClickListener {
    final MultipActivity activity;

    MultipOptionOneClick(MultipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.answerView4.getText().toString().equalsIgnoreCase(this.activity.answers[this.activity.questionIndex])) {
            this.activity.questionIndex += 1;
            if (this.activity.questionIndex < this.activity.questions.length) {
                this.activity.questionText.setText(this.activity.questions[this.activity.questionIndex]);
                // Four options are stored per question in one flat array, so at questionIndex 3
                // the views get options[12] to options[15].
                this.activity.answerView1.setText(this.activity.options[this.activity.questionIndex * 4]);
                this.activity.answerView2.setText(this.activity.options[(this.activity.questionIndex * 4) + 1]);
                this.activity.answerView3.setText(this.activity.options[(this.activity.questionIndex * 4) + 2]);
                this.activity.answerView4.setText(this.activity.options[(this.activity.questionIndex * 4) + 3]);
                this.activity.correctSound4.start();
                return;
            }
            // When questionIndex reaches questions.length, a new MultipActivity is started and
            // this one finished.
            this.activity.startActivity(new Intent(this.activity, MultipActivity.class));
            this.activity.finish();
            return;
        }
        this.activity.wrongSound1.start();
    }
}
