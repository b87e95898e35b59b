/*
 * Handles a tap on the third answer button of the division quiz. It checks the button text against
 * the current answer, then shows the next question's options, relaunches the quiz after the last
 * one, or plays a wrong-answer clip.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class DivisionAnswerThreeListener implements View.OnClickListener {
	
	final DivisionActivity activity;
	
	
	DivisionAnswerThreeListener(DivisionActivity activity) {
		this.activity = activity; 
	}

	
	
	public void onClick(View v) {
		 if(activity.answerView3.getText().toString().equalsIgnoreCase(activity.answers[activity.questionIndex])){
			 
			 // For example, with five questions a correct answer at index 4 makes the index 5.
			 // That fails the bound check and relaunches DivisionActivity.
			 activity.questionIndex++;
			 if(activity.questionIndex < activity.questions.length){
				 activity.questionText.setText(activity.questions[activity.questionIndex]);
				 // each question has four consecutive options
				 activity.answerView1.setText(activity.options[activity.questionIndex*4]);
				 activity.answerView2.setText(activity.options[activity.questionIndex*4+1]);
				 activity.answerView3.setText(activity.options[activity.questionIndex*4+2]);
				 activity.answerView4.setText(activity.options[activity.questionIndex*4+3]);
				 activity.correctSound4.start();
			 }else{
				 // A new DivisionActivity starts and this one finishes, so the quiz begins again
				 // in a fresh instance.
				 activity.startActivity(new Intent(activity,DivisionActivity.class));
				 activity.finish();
			 }
		 }else{
			 activity.wrongSound3.start();
		 }
	}
	

}
