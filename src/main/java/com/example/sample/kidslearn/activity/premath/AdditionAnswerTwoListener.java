/*
 * Handles a tap on the second answer button of the addition quiz. A match moves the activity to
 * the next question with its background and options, the last match restarts the activity, and a
 * miss plays a wrong-answer clip.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class AdditionAnswerTwoListener implements View.OnClickListener {
	
	final AdditionActivity activity;
	
	
	AdditionAnswerTwoListener(AdditionActivity activity) {
		this.activity = activity; 
	}
	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
		 // The text shown on this button is the submitted answer. It is compared ignoring case
		 // with answers at the current index.
		 if(activity.answerView2.getText().toString().equalsIgnoreCase(activity.answers[activity.questionIndex])){
			 activity.questionIndex++;
			 if(activity.questionIndex < activity.questions.length){
				 activity.questionText.setText(activity.questions[activity.questionIndex]);
				 activity.getWindow().setBackgroundDrawableResource(activity.backgrounds[activity.questionIndex]);
				 // each question has four consecutive options
				 activity.answerView1.setText(activity.options[activity.questionIndex*4]);
				 activity.answerView2.setText(activity.options[activity.questionIndex*4+1]);
				 activity.answerView3.setText(activity.options[activity.questionIndex*4+2]);
				 activity.answerView4.setText(activity.options[activity.questionIndex*4+3]);
				 activity.correctSound2.start();
			 }else{
				 activity.startActivity(new Intent(activity,AdditionActivity.class));
				 // finish follows startActivity so that only the new quiz instance stays on the
				 // back stack.
				 activity.finish();
			 }
			
		 }else{
			 activity.wrongSound2.start();
		 }
	}

}
