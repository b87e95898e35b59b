/*
 * Shows the first of twenty addition questions, with four answer choices and a per-question
 * background, and holds the sounds and tables used by the click listeners. questions, answers and
 * backgrounds are indexed by questionIndex. options holds four entries per question, so question i
 * uses options[4i] to options[4i+3]. Each listener is built with this activity; the eight players
 * created in onCreate are released in onDestroy.
 */
package com.example.sample.kidslearn.activity.premath;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class AdditionActivity extends AppCompatActivity 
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
	 * questions, answers and options must stay in step: 20 questions, 20 answers and 80 options.
	 * Question 0, "2 + 5 = ?", has answer "7" and the choices options[0..3] = 3, 4, 7, 8.
	 */
	String[] 
	questions = { "2  +  5  =  ?", "1 +  3  =  ?",
		"4  +  2  =  ?", "3  +  8  =  ?", 
		"3  +  3  =  ?",  "6  +  3  =  ?",
		"6  +  4  =  ?", "5  +  4  =  ?", 
		"7  +  1  =  ?", "2  +  1  =  ?",
		"5  +  8  =  ?", "3  +  9  =  ?", 
		"4  +  1  =  ?", "4  +  4  =  ?", 
		"8  +  3  =  ?", "7  +  4  =  ?", 
		"2  +  2  =  ?", "6  +  1   =  ?", 
		"7  +  6  =  ?", "5  +  5  = ?", },
		
	answers = { "7", "4", "6", "11", 
		"6", "9", "10", "9", "8", "3",
			"13", "12", "5", "8", 
			"11", "11", "4", "7", 
			"13", "10" },
			
	options = { "3", "4", "7", "8", 
			"4", "2", "9", "5",
			"7" ,"6", "5", "4", 
			"10", "2", "12", "11", 
			"7" ,"6", "5", "2",
			"10", "9", "12", "8", 
			"10" ,"12", "3", "2",
			"8" ,"9", "6", "7", 
			"8" ,"4", "9", "5",
			"5" ,"2", "3", "1", 
			"10" ,"13", "12", "11", 
			"14", "13", "11", "12", 
			"10", "5", "7", "4", 
			"3", "10", "8", "1", 
			"11", "6", "16", "19", 
			"2", "5", "14", "11", 
			"5", "9", "8", "4", 
			"7", "6", "1", "4", 
			"12", "14", "11", "13", 
			"2", "10", "14", "18", };
			
	
	/**
	 * One background per question, in the same order as questions, so it also needs 20 entries.
	 */
	int[] backgrounds = {R.drawable.add1,R.drawable.add2,R.drawable.add3,
		R.drawable.add4,R.drawable.add5,R.drawable.add6	, R.drawable.add7,
		R.drawable.add8,R.drawable.add9,R.drawable.add10,R.drawable.add11,
		R.drawable.add12,R.drawable.add13,R.drawable.add14,R.drawable.add15,
		R.drawable.add16,R.drawable.add17,R.drawable.add18,R.drawable.add19,
		R.drawable.add20 };
		
	/**
	 * Only index 0 is read in this class; onCreate shows question 0, its background and options 0
	 * to 3.
	 */
	int questionIndex=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addition);

		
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
		
		titleSound = MediaPlayer.create(this,R.raw.kidstitl2);
		
		playButton = (ImageView) findViewById(R.id.btnplay);

		// Each listener in this class is constructed with this activity, which is how it reaches
		// these fields.
		playButton.setOnClickListener(new AdditionReplayListener(this));
		
		//Set the question text
		questionText.setText(questions[questionIndex]);
		this.getWindow().setBackgroundDrawableResource(backgrounds[questionIndex]);
		
		//Set the button's options.
		answerView1.setText(options[0]);
		// The views are filled in the order answerView1 to answerView4 with options 0 to 3, the
		// group of four for question 0.
		answerView2.setText(options[1]);
		answerView3.setText(options[2]);
		answerView4.setText(options[3]);
		
		answerView1.setOnClickListener(new AdditionAnswerOneListener(this));
		answerView2.setOnClickListener(new AdditionAnswerTwoListener(this));
		answerView3.setOnClickListener(new AdditionAnswerThreeListener(this));
		answerView4.setOnClickListener(new AdditionAnswerFourListener(this));
		
	}

	/**
	 * Releases every player before the superclass call. None are recreated afterwards, so no sound
	 * plays after this.
	 */
	@Override
	protected void onDestroy() {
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
