/*
 * Handles a tap in the SubstractionActivity quiz by comparing answerFourText's text, ignoring
 * case, with the expected answer for the current question. A match advances the shared
 * questionIndex, then changes the window background, question and four answer views and plays
 * correctSoundFour, or relaunches the quiz after the last question; a mismatch plays wrongSoundOne
 * and leaves the index unchanged.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class SubstractionOptionOneClick implements View.OnClickListener {
    final SubstractionActivity activity;

    SubstractionOptionOneClick(SubstractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.answerFourText.getText().toString().equalsIgnoreCase(this.activity.correctAnswers[this.activity.questionIndex])) {
            this.activity.questionIndex += 1;
            if (this.activity.questionIndex < this.activity.questions.length) {
                this.activity.questionText.setText(this.activity.questions[this.activity.questionIndex]);
                // backgroundImages is indexed by question, so it needs an entry for each question
                // this handler can move to.
                this.activity.getWindow().setBackgroundDrawableResource(this.activity.backgroundImages[this.activity.questionIndex]);
                // Four consecutive optionValues belong to each question, so at questionIndex 1 the
                // views get optionValues[4] to optionValues[7].
                this.activity.answerOneText.setText(this.activity.optionValues[this.activity.questionIndex * 4]);
                this.activity.answerTwoText.setText(this.activity.optionValues[(this.activity.questionIndex * 4) + 1]);
                this.activity.answerThreeText.setText(this.activity.optionValues[(this.activity.questionIndex * 4) + 2]);
                this.activity.answerFourText.setText(this.activity.optionValues[(this.activity.questionIndex * 4) + 3]);
                this.activity.correctSoundFour.start();
                return;
            }
            // Once questionIndex reaches questions.length, a new SubstractionActivity is started
            // and this one finished.
            this.activity.startActivity(new Intent(this.activity, SubstractionActivity.class));
            this.activity.finish();
            return;
        }
        this.activity.wrongSoundOne.start();
    }
}
