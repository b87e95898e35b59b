/*
 * Handles a tap in the SubstractionActivity quiz by comparing answerTwoText's text, ignoring case,
 * with the expected answer for the current question. A match advances the shared questionIndex,
 * then changes the window background, question and four answer views and plays correctSoundThree,
 * or relaunches the quiz after the last question; a mismatch plays wrongSoundTwo and leaves the
 * index unchanged.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class SubstractionOptionThreeClick implements View.OnClickListener {
    final SubstractionActivity activity;

    SubstractionOptionThreeClick(SubstractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.answerTwoText.getText().toString().equalsIgnoreCase(this.activity.correctAnswers[this.activity.questionIndex])) {
            this.activity.questionIndex += 1;
            if (this.activity.questionIndex < this.activity.questions.length) {
                this.activity.questionText.setText(this.activity.questions[this.activity.questionIndex]);
                // The window background is chosen per question, so backgroundImages must be at
                // least as long as the questions this handler can reach.
                this.activity.getWindow().setBackgroundDrawableResource(this.activity.backgroundImages[this.activity.questionIndex]);
                // optionValues is read in blocks of four, so at questionIndex 3 the views get
                // optionValues[12] to optionValues[15].
                this.activity.answerOneText.setText(this.activity.optionValues[this.activity.questionIndex * 4]);
                this.activity.answerTwoText.setText(this.activity.optionValues[(this.activity.questionIndex * 4) + 1]);
                this.activity.answerThreeText.setText(this.activity.optionValues[(this.activity.questionIndex * 4) + 2]);
                this.activity.answerFourText.setText(this.activity.optionValues[(this.activity.questionIndex * 4) + 3]);
                this.activity.correctSoundThree.start();
                return;
            }
            // With no question left, a new SubstractionActivity is started and this one finished,
            // so the quiz begins again.
            this.activity.startActivity(new Intent(this.activity, SubstractionActivity.class));
            this.activity.finish();
            return;
        }
        this.activity.wrongSoundTwo.start();
    }
}
