/*
 * Handles a tap on the third answer button of the addition quiz. It advances the question index
 * shared by all four answer listeners on a match and updates the question, background and four
 * options. It restarts after the last question and plays a wrong-answer clip otherwise.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class AdditionAnswerThreeListener implements View.OnClickListener {
	
	final AdditionActivity activity;
	
	
	AdditionAnswerThreeListener(AdditionActivity activity) {
		this.activity = activity; 
	}

	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
		 if(activity.answerView3.getText().toString().equalsIgnoreCase(activity.answers[activity.questionIndex])){
			 
			 // For example, answering question 1 correctly makes the index 2. The views then show
			 // questions[2], backgrounds[2] and options 8 to 11.
			 activity.questionIndex++;
			 if(activity.questionIndex < activity.questions.length){
				 activity.questionText.setText(activity.questions[activity.questionIndex]);
				 activity.getWindow().setBackgroundDrawableResource(activity.backgrounds[activity.questionIndex]);
				 // each question has four consecutive options
				 activity.answerView1.setText(activity.options[activity.questionIndex*4]);
				 activity.answerView2.setText(activity.options[activity.questionIndex*4+1]);
				 activity.answerView3.setText(activity.options[activity.questionIndex*4+2]);
				 activity.answerView4.setText(activity.options[activity.questionIndex*4+3]);
				 activity.correctSound3.start();
			 }else{
				 // Reached only when the incremented index has run past the last question. The
				 // activity relaunches itself to start over.
				 activity.startActivity(new Intent(activity,AdditionActivity.class));
				 activity.finish();
			 }
		 }else{
			 activity.wrongSound3.start();
		 }
	}
	

}
