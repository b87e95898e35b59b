/*
 * Handles a tap on the second answer button of the division quiz. It shares questionIndex with the
 * other answer listeners, so a correct tap here changes what every answer button shows next.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class DivisionAnswerTwoListener implements View.OnClickListener {
	
	final DivisionActivity activity;
	
	
	DivisionAnswerTwoListener(DivisionActivity activity) {
		this.activity = activity; 
	}
	
	public void onClick(View v) {
		 // The submitted answer is this button's current text, compared ignoring case with answers
		 // at questionIndex.
		 if(activity.answerView2.getText().toString().equalsIgnoreCase(activity.answers[activity.questionIndex])){
			 activity.questionIndex++;
			 if(activity.questionIndex < activity.questions.length){
				 // Unlike the addition quiz, no background changes here; only the question text
				 // and the four options are replaced.
				 activity.questionText.setText(activity.questions[activity.questionIndex]);
				 // each question has four consecutive options
				 activity.answerView1.setText(activity.options[activity.questionIndex*4]);
				 activity.answerView2.setText(activity.options[activity.questionIndex*4+1]);
				 activity.answerView3.setText(activity.options[activity.questionIndex*4+2]);
				 activity.answerView4.setText(activity.options[activity.questionIndex*4+3]);
				 activity.correctSound3.start();
			 }else{
				 activity.startActivity(new Intent(activity,DivisionActivity.class));
				 activity.finish();
			 }
			
		 }else{
			 activity.wrongSound2.start();
		 }
	}

}
