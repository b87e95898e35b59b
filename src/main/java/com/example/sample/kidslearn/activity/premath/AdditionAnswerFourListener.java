/*
 * Handles a tap on the fourth answer button of the addition quiz. A match advances the activity's
 * shared questionIndex and redraws the question, background and options, a match on the last
 * question restarts the quiz, and a miss plays a wrong-answer clip.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class AdditionAnswerFourListener implements View.OnClickListener {
	
	final AdditionActivity activity;
	
	
	AdditionAnswerFourListener(AdditionActivity activity) {
		this.activity = activity; 
	}

	@SuppressWarnings("deprecation")
	public void onClick(View v) {
		 // The comparison ignores case, so an option shown as "Five" matches an answer stored as
		 // "five". questionIndex must still be inside answers here.
		 if(activity.answerView4.getText().toString().equalsIgnoreCase(activity.answers[activity.questionIndex])){
			 
			 // The index is incremented before the bound check. After the last question it equals
			 // questions.length, so the else branch runs instead of reading past the arrays.
			 activity.questionIndex++;
			 if(activity.questionIndex < activity.questions.length){
				 activity.questionText.setText(activity.questions[activity.questionIndex]);
				 activity.getWindow().setBackgroundDrawableResource(activity.backgrounds[activity.questionIndex]);
				 // each question has four consecutive options
				 activity.answerView1.setText(activity.options[activity.questionIndex*4]);
				 activity.answerView2.setText(activity.options[activity.questionIndex*4+1]);
				 activity.answerView3.setText(activity.options[activity.questionIndex*4+2]);
				 activity.answerView4.setText(activity.options[activity.questionIndex*4+3]);
				 activity.correctSound4.start();
			 }else{
				 activity.startActivity(new Intent(activity,AdditionActivity.class));
				 activity.finish();
			 }
		 }else{
			 activity.wrongSound1.start();
		 }
	}
}
