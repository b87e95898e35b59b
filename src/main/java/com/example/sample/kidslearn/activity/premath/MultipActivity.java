/*
 * Shows the first of twenty-five multiplication questions with four answer choices, and holds the
 * sounds and tables used by the click listeners. questions and answers are indexed by
 * questionIndex. options stores four entries per question, so question i uses options[4i] to
 * options[4i+3]. Each listener is built with this activity; the eight players created in onCreate
 * are released in onDestroy.
 */
package com.example.sample.kidslearn.activity.premath;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class MultipActivity extends AppCompatActivity 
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
	 * questions, answers and options must stay in step: 25 questions, 25 answers and 100 options,
	 * whatever the line breaks suggest. Question 0, "5 ✕ 4 = ?", has answer "20" and the choices
	 * options[0..3] = 19, 20, 18, 14.
	 */
	String[] 
	questions = { "5 ✕ 4 = ? ", "2 ✕ 8 = ?",
		"7 ✕ 3 = ?", "6 ✕ 5 = ? ", 
		"5 ✕ 7 = ?",  "5 ✕ 1 = ?",
		"6 ✕ 0 = ?", "9 ✕ 6 = ?", 
		"5 ✕ 8 = ?", "12 ✕ 3 = ?",
		"7 ✕ 4 = ?", " 5 ✕ 5 = ?", 
		" 8 ✕ 9 = ? ", " 13 ✕ 4 = ? ", 
		"10 ✕ 6 = ?", "3 ✕ 8 = ?", " 8 ✕ 4 = ? ", 
		" 9 ✕ 9 = ?", "10 ✕ 4 = ?", 
		"13 ✕ 7 = ?", "11 ✕ 5 = ?",
		"2 ✕ 9 = ?", "9 ✕ 10 = ?", 
		"4 ✕ 4 = ?", "8 ✕ 7 = ?", }, 
		
	answers = { "20", "16", "21", "30", 
		"35", "5", "0", "54", "40", "36",
			"28", "25", "72", "52", 
			"60", "24", "32", "81", 
			"40", "91", "55", "18",
			"90", "16", "56" },
			
	options = { "19", "20", "18", "14", 
			"14", "18", "16", "20" ,"21" ,"20",
			"24", "19", "24", "28", 
			"22", "30", "30", "40", 
			"35", "20", "0", "1",
			"5", "6", "6", "2",
			"1", "0", "54", "51",
			"46", "56", "46" ,"42",
			"20", "40", "36", "40" ,
			"42", "34", "32", "24", 
			"28", "30", "20", "22", 
			"30", "25", "72", "84", 
			"81", "50", "54", "52", 
			"59", "50", "60", "80", 
			"70", "90", "21", "24", 
			"28", "20", "24", "34", 
			"30", "32", "72", "81", 
			"78", "80", "20", "30", 
			"40", "50", "91" ,"98",
			"96" , "11", "50" , "55", 
			"40", "44" , "18", "16", 
			"20", "22", "80", "90", 
			"100", "70", "14", "12", 
			"16" , "17", "58", "55", 
			"56", "59",};
			
	/**
	 * Only index 0 is read in this class; onCreate shows question 0 and options 0 to 3.
	 */
	int questionIndex=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multip);

		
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
		
		titleSound = MediaPlayer.create(this,R.raw.kidstitl4);
		playButton = (ImageView) findViewById(R.id.btnplay);

		// Each listener in this class is constructed with this activity, which is how it reaches
		// these fields.
		playButton.setOnClickListener(new MultipSoundClick(this));
		
		//Set the question text
		questionText.setText(questions[questionIndex]);
		//Set the button's options.
		answerView1.setText(options[0]);
		// The views are filled in the order answerView1 to answerView4 with options 0 to 3, and
		// the listeners below are attached as named.
		answerView2.setText(options[1]);
		answerView3.setText(options[2]);
		answerView4.setText(options[3]);
		
		answerView1.setOnClickListener(new MultipOptionTwoClick(this));
		answerView2.setOnClickListener(new MultipOptionThreeClick(this));
		answerView3.setOnClickListener(new MultipOptionFourClick(this));
		answerView4.setOnClickListener(new MultipOptionOneClick(this));
		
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
