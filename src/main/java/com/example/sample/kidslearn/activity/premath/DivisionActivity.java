/*
 * Shows the first of twenty-five division questions with four answer choices, and holds the sounds
 * and tables used by the click listeners. questions and answers are indexed by questionIndex.
 * options stores four entries per question, so question i uses options[4i] to options[4i+3]. Each
 * listener is built with this activity; the eight players created in onCreate are released in
 * onDestroy.
 */
package com.example.sample.kidslearn.activity.premath;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class DivisionActivity extends AppCompatActivity 
{
	
	TextView questionText, answerView1, answerView2, answerView3, answerView4;
	
	/**
	 * Created once in onCreate and kept for the activity's lifetime; all eight are released in
	 * onDestroy.
	 */
	MediaPlayer correctSound1, correctSound2, correctSound3, correctSound4, 
	wrongSound1, wrongSound2, wrongSound3, titleSound;
	ImageView playButton;
	
	/**
	 * questions, answers and options must stay in step: 25 questions, 25 answers and 100 options.
	 * Question 0, "1 ÷ 1 = ?", has answer "1" and the choices options[0..3] = 3, 1, 0, 2.
	 */
	String[] 
	questions = { "1 ÷ 1 = ?", "6 ÷ 2 = ?",
		"9 ÷ 3 = ?", "4 ÷ 2 = ?", 
		"10 ÷ 5 = ?",  "14 ÷ 7 = ?",
		"18 ÷ 3 = ?", "15 ÷ 5 = ?", 
		"12 ÷ 3 = ?", "10 ÷ 2 = ?",
		"20 ÷ 5 = ?", "12 ÷ 2 = ?", 
		"8 ÷ 4 = ?", "16 ÷ 2 = ?", 
		"15 ÷ 3 = ?", "18 ÷ 9 = ?", 
		"24 ÷ 4 = ?", "18 ÷ 6 = ?",
		"8 ÷ 2 = ?", "24 ÷ 8 = ?", 
		"22 ÷ 11 = ?", "20 ÷ 10 = ?",
		"20 ÷ 4 = ?", "12 ÷ 1 = ?", 
		"8 ÷ 8 = ?", },
		
	answers = { "1", "3", "3", "2", 
		"2", "2", "6", "3", "4", "5",
			"4", "6", "2", "8", 
			"5", "2", "6", "3", 
			"4", "3","2", "2",
			"5", "12", "1"},
			
	options = { "3", "1", "0", "2",
			"4", "6", "3", "2",
			"2" ,"9", "7", "3", 
			"3", "4", "2", "1", 
			"3" ,"2", "4", "5",
			"4", "3", "7", "2", 
			"6" ,"8", "1", "4",
			"3" ,"2", "1", "4", 
			"5" ,"6", "4", "1",
			"5" ,"4", "3", "1", 
			"7" ,"5", "4", "3", 
			"8", "7", "5", "6", 
			"3", "2", "1", "4", 
			"8", "9", "6", "5", 
			"5", "7", "6", "3", 
			"3", "4", "1", "2", 
			"6", "7", "10", "9", 
			"5", "3", "6", "4", 
			"1", "5", "4", "2", 
			"3", "5", "2", "4", 
			"2", "3", "4", "1", 
			"5", "3", "1", "2", 
			"7", "5", "8", "4", 
			"12" , "10", "2", "11",
			"0", "2", "1" , "8"};
			
	/**
	 * Only index 0 is read in this class; onCreate shows question 0 and options 0 to 3.
	 */
	int questionIndex=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_division);

		
		questionText = (TextView) findViewById(R.id.textque);
		answerView1 = (TextView) findViewById(R.id.textView13);
		answerView2 = (TextView) findViewById(R.id.textView14);
		answerView3 = (TextView) findViewById(R.id.textView15);
		answerView4 = (TextView) findViewById(R.id.textView12);
		

		correctSound1=MediaPlayer.create(this,R.raw.crrct1);
		correctSound2=MediaPlayer.create(this,R.raw.crrct2);
		correctSound3=MediaPlayer.create(this,R.raw.crrct3);
		correctSound4=MediaPlayer.create(this,R.raw.crrct4);
		
		wrongSound1=MediaPlayer.create(this,R.raw.wrng1);
		wrongSound2=MediaPlayer.create(this,R.raw.wrng2);
		wrongSound3=MediaPlayer.create(this,R.raw.wrng3);
		
		titleSound = MediaPlayer.create(this,R.raw.kidstitl5);
		playButton = (ImageView) findViewById(R.id.btnplay);

		// Each listener in this class is constructed with this activity, which is how it reaches
		// these fields.
		playButton.setOnClickListener(new DivisionReplayListener(this));
		
		//Set the question text
				questionText.setText(questions[questionIndex]);
				//Set the button's options.
				answerView1.setText(options[0]);
				// The views are filled in the order answerView1 to answerView4 with options 0 to
				// 3. Unlike AdditionActivity, no window background is set.
				answerView2.setText(options[1]);
				answerView3.setText(options[2]);
				answerView4.setText(options[3]);
				
				answerView1.setOnClickListener(new DivisionAnswerOneListener(this));
				answerView2.setOnClickListener(new DivisionAnswerTwoListener(this));
				answerView3.setOnClickListener(new DivisionAnswerThreeListener(this));
				answerView4.setOnClickListener(new DivisionOptionOneClick(this));
				
	}

	@Override
	protected void onDestroy() {
		// Releases every player before the superclass call. None are recreated afterwards, so no
		// sound plays after this.
		correctSound1.release();
		correctSound2.release();
		correctSound3.release();
		correctSound4.release();
		wrongSound1.release();
		wrongSound2.release();
		wrongSound3.release();
		titleSound.release();
		super.onDestroy();
	}
	
}
