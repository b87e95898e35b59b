/*
 * Handles a tap on the first answer button of the addition quiz. It checks the button's text
 * against the current answer and then either moves every view to the next question, restarts the
 * quiz after the last one, or plays a wrong-answer clip.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Intent;
import android.view.View;

class AdditionAnswerOneListener implements View.OnClickListener {
	
	final AdditionActivity activity;
	
	
	AdditionAnswerOneListener(AdditionActivity activity) {
		this.activity = activity; 
	}
	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
		 // answers, backgrounds and questions are all read at questionIndex, so they need at least
		 // as many entries as questions. options needs four times that many.
		 if(activity.answerView1.getText().toString().equalsIgnoreCase(activity.answers[activity.questionIndex])){
			 activity.questionIndex++;
			 if(activity.questionIndex < activity.questions.length){
				 activity.questionText.setText(activity.questions[activity.questionIndex]);
				 activity.getWindow().setBackgroundDrawableResource(activity.backgrounds[activity.questionIndex]);
				 // each question has four consecutive options
				 activity.answerView1.setText(activity.options[activity.questionIndex*4]);
				 activity.answerView2.setText(activity.options[activity.questionIndex*4+1]);
				 activity.answerView3.setText(activity.options[activity.questionIndex*4+2]);
				 activity.answerView4.setText(activity.options[activity.questionIndex*4+3]);
				 activity.correctSound1.start();
			 }else{
				 // After the final correct answer, a new AdditionActivity is started and this one
				 // is finished, so the quiz begins again in a fresh instance.
				 activity.startActivity(new Intent(activity,AdditionActivity.class));
				 activity.finish();
			 }
			
		 }else{
			 activity.wrongSound1.start();
		 }
	}

}
