/*
 * Handles a tap on the first answer button of the division quiz. A match advances the shared
 * questionIndex and refreshes the question and four options, the last match restarts the activity,
 * and a miss plays a wrong-answer clip.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class DivisionAnswerOneListener implements View.OnClickListener {
	
	final DivisionActivity activity;
	
	
	DivisionAnswerOneListener(DivisionActivity activity) {
		this.activity = activity; 
	}
	
	public void onClick(View v) {
		 // The comparison ignores case. questions and answers are indexed together, and options
		 // must hold four entries per question.
		 if(activity.answerView1.getText().toString().equalsIgnoreCase(activity.answers[activity.questionIndex])){
			 activity.questionIndex++;
			 // The check after the increment stops the final correct answer from indexing past the
			 // arrays. The else branch restarts instead.
			 if(activity.questionIndex < activity.questions.length){
				 activity.questionText.setText(activity.questions[activity.questionIndex]);
				 // each question has four consecutive options
				 activity.answerView1.setText(activity.options[activity.questionIndex*4]);
				 activity.answerView2.setText(activity.options[activity.questionIndex*4+1]);
				 activity.answerView3.setText(activity.options[activity.questionIndex*4+2]);
				 activity.answerView4.setText(activity.options[activity.questionIndex*4+3]);
				 activity.correctSound2.start();
			 }else{
				 activity.startActivity(new Intent(activity,DivisionActivity.class));
				 activity.finish();
			 }
			
		 }else{
			 activity.wrongSound1.start();
		 }
	}

}
