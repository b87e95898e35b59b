/*
 * Runs a four-choice listening quiz. The game type stored under "id" in the "Gameoption"
 * preferences picks a title and two matching 8×4 tables: one of display strings and one of raw
 * sound ids. loadNextQuestion moves to the next table row, copies its four strings into options
 * and picks one as the answer. updateGridView then shows options as text cells for types 1 and 2,
 * or as images through ImageGridAdapter for types 3 and 4. The question button plays the answer's
 * sound and enables grid taps, and onItemClick advances on a match or reshuffles on a miss.
 */
package com.example.sample.kidslearn.activity.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.kids.youtubeapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GamesActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener
{
	Button questionButton;
	GridView gridView;
	/**
	 * Holds the current row's four strings. Each question replaces it with a new list, and a wrong
	 * pick reorders it in place. ImageGridAdapter reads this field directly.
	 */
	List options;
	/**
	 * Row into choices and sounds. loadNextQuestion increments it before use, so starting at 0
	 * means the first question shown is row 1.
	 */
	int questionIndex = 0;
	SharedPreferences prefs;
	int gameType;
	/**
	 * Paired with sounds: sounds[r][c] is the clip played when the string at choices[r][c] is the
	 * answer.
	 */
	String[][] choices;
	int[][] sounds;
	String answer;
	/**
	 * Column of the answer in the row's original order; sounds is always indexed with this, not
	 * with positions in options.
	 */
	int answerIndex;
	private ArrayAdapter adapter;
	/**
	 * One player shared by the question sounds and the right/wrong feedback; each new clip
	 * releases the previous player first.
	 */
	MediaPlayer mediaPlayer;
	TextView titleText;
	/**
	 * Display height in pixels, passed to ImageGridAdapter, which makes each image cell a third of
	 * it tall.
	 */
	int screenHeight;
	
	/**
	 * Advances questionIndex with wrap-around, builds a fresh options list from that row, chooses
	 * the answer and redraws. With 8 rows the order from startup is 1, 2, …, 7, 0, 1, and so on.
	 */
	public void loadNextQuestion()
	{
		options = new ArrayList();
		Random random = new Random();
		
		if(questionIndex < choices.length -1)
		{
			questionIndex++;
		}
		else
		{
			questionIndex = 0;
		}
		
		// Only the first four columns are read, so every row needs at least four entries.
		for(int i = 0; i < 4; i++)
		{
			options.add(choices[questionIndex][i]);
		}
				
		//Set the answer
		answerIndex = random.nextInt(4);
		
		// The loop only re-draws from nextInt(4), so answerIndex stays within 0..3 and always
		// points into options.
		while(answerIndex == random.nextInt(4))
		{
			answerIndex = random.nextInt(4);
		}
		// The answer is kept as a string, so onItemClick compares by value and still works after
		// options is shuffled.
		answer = (String) options.get(answerIndex);
		
		updateGridView();		
	}
	
	/**
	 * Builds a new adapter around the current options on each call, so the grid shows a new row or
	 * a new order. A gameType outside 1..4 leaves the grid's adapter unchanged.
	 */
	public void updateGridView()
	{
		if (gameType == 1 || gameType == 2)
		{
			adapter = new ArrayAdapter 
			(this, R.layout.center_text, R.id.text, options);
			gridView.setBackgroundColor(Color.parseColor("#8D5924"));
			gridView.setVerticalScrollBarEnabled(false);
			gridView.setAdapter(adapter);
		} else {
			if(gameType == 3 || gameType ==4){
				gridView.setAdapter(new ImageGridAdapter(this,this,options,screenHeight)) ;
				gridView.setVerticalScrollBarEnabled(false);
			}		
		}
	}
	
	@Override
	public void onBackPressed()
	{
		if (mediaPlayer != null)
		{
			mediaPlayer.release();
		}
		super.onBackPressed();
	}
	/**
	 * Grid taps are only handled after this runs: the item listener is unset at start and cleared
	 * after each correct answer.
	 */
	@Override
	public void onClick(View v)
	{
		if (v == questionButton)
		{
			if (mediaPlayer != null)
			{
				mediaPlayer.release();
			}
			// answerIndex refers to the row's original column, so this replays the same clip even
			// after options has been shuffled.
			mediaPlayer = MediaPlayer.create(getApplication(), sounds[questionIndex][answerIndex]);
			mediaPlayer.start();
			gridView.setOnItemClickListener(this);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_games);
		titleText = (TextView) findViewById(R.id.TitleText);
		gridView = (GridView) findViewById(R.id.gridView1);
		questionButton = (Button) findViewById(R.id.Gridquestion);
		
		// Without a stored "id", gameType is 0.
		prefs = getApplicationContext().getSharedPreferences("Gameoption", Context.MODE_PRIVATE);
		// Decides which branch below assigns the title, choices and sounds.
		gameType = prefs.getInt("id", 0);
		
		//find the screen height
		DisplayMetrics displayMetrics = new DisplayMetrics();
        // Read before loadNextQuestion, because updateGridView hands screenHeight to
        // ImageGridAdapter for types 3 and 4.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         
        screenHeight = displayMetrics.heightPixels;
		
		if (gameType == 1)
		{
			titleText.setText(getResources().getString(R.string.letter));
			
			choices = new String[][]{
					{"B", "G", "Z", "K"},
					{"M", "X", "J", "Y"},
					{"H", "N", "O", "W"},
					{"V", "S", "F", "D"},
					{"A", "E", "H", "P"},
					{"F", "J", "T", "Y"},
					{"V", "R", "C", "L"},
					{"I", "Q", "O", "U"}
			};
			
			sounds = new int[][]{
					{R.raw.l2, R.raw.l7, R.raw.l26, R.raw.l11},
					{R.raw.l13, R.raw.l24, R.raw.l10, R.raw.l25},
					{R.raw.l8, R.raw.l14, R.raw.l15, R.raw.l23},
					{R.raw.l22, R.raw.l19, R.raw.l6, R.raw.l4},
					{R.raw.l1, R.raw.l5, R.raw.l8 , R.raw.l16},
					{R.raw.l6, R.raw.l10, R.raw.l20, R.raw.l25},
					{R.raw.l22, R.raw.l18, R.raw.l3, R.raw.l12},
					{R.raw.l9, R.raw.l17, R.raw.l15, R.raw.l21}
			};
			
			
		}
		else if (gameType == 2)
		{
			titleText.setText(getResources().getString(R.string.number));
			
			choices = new String[][]{
					{"2", "5", "1", "4"},
					{"3", "9", "19", "10"},
					{"11", "18", "6", "13"},
					{"13", "1", "9", "7"},
					{"20", "14", "4", "8"},
					{"17", "1", "3", "12"},
					{"19", "11", "16", "9"},
					{"3", "15", "7", "16"}
			};
					
			sounds = new int[][]{
					{R.raw.n2, R.raw.n5, R.raw.n1, R.raw.n4},
					{R.raw.n3, R.raw.n9, R.raw.n19, R.raw.n10},
					{R.raw.n11, R.raw.n18, R.raw.n6, R.raw.n13},
					{R.raw.n13, R.raw.n1, R.raw.n9 , R.raw.n7},
					{R.raw.n20, R.raw.n14, R.raw.n4, R.raw.n8},
					{R.raw.n17, R.raw.n1, R.raw.n3, R.raw.n12},
					{R.raw.n19, R.raw.n11, R.raw.n16, R.raw.n9},
					{R.raw.n3, R.raw.n15, R.raw.n7, R.raw.n16}
			};
		}
		else if (gameType == 3)
		{
			titleText.setText(getResources().getString(R.string.animals));
			
			choices = new String[][]{
					{"animal34", "animal35", "animal46", "animal37"},
					{"animal24", "animal22", "animal32", "animal27"},
					{"animal6", "animal5", "animal8", "animal11"},
					{"animal33", "animal41", "animal39", "animal42"},
					{"animal29", "animal14", "animal9", "animal30"},
					{"animal22", "animal17", "animal40", "animal18"},
					{"animal10", "animal36", "animal48", "animal43"},
					{"animal7", "animal2", "animal16", "animal15"}
			};
					
			sounds = new int[][]{
					{R.raw.eanimalsound34, R.raw.eanimalsound35, R.raw.eanimalsound46, R.raw.eanimalsound37},
					{R.raw.eanimalsound24, R.raw.eanimalsound22, R.raw.eanimalsound32, R.raw.eanimalsound27},
					{R.raw.eanimalsound6, R.raw.eanimalsound5, R.raw.eanimalsound8, R.raw.eanimalsound11},
					{R.raw.eanimalsound33, R.raw.eanimalsound41, R.raw.eanimalsound39 , R.raw.eanimalsound42},
					{R.raw.eanimalsound29, R.raw.eanimalsound14, R.raw.eanimalsound9, R.raw.eanimalsound30},
					{R.raw.eanimalsound22, R.raw.eanimalsound17, R.raw.eanimalsound40, R.raw.eanimalsound18},
					{R.raw.eanimalsound10, R.raw.eanimalsound36, R.raw.eanimalsound48, R.raw.eanimalsound43},
					{R.raw.eanimalsound7, R.raw.eanimalsound2, R.raw.eanimalsound16, R.raw.eanimalsound15}
			};
		}
		else if (gameType == 4)
		{
			titleText.setText("Find Occupations");
			
			choices = new String[][]{
					{"job5", "job10", "job15", "job19"},
					{"job1", "job3", "job6", "job7"},
					{"job2", "job11", "job13", "job9"},
					{"job8", "job1", "job12", "job16"},
					{"job17", "job2", "job19", "job10"},
					{"job18", "job11", "job2", "job5"},
					{"job7", "job15", "job3", "job20"},
					{"job1", "job11", "job18", "job7"}
			};
					
			sounds = new int[][]{
					{R.raw.jobsound5, R.raw.jobsound10, R.raw.jobsound15, R.raw.jobsound18},
					{R.raw.jobsound2, R.raw.jobsound3, R.raw.jobsound6, R.raw.jobsound7},
					{R.raw.jobsound1, R.raw.jobsound11, R.raw.jobsound13, R.raw.jobsound9},
					{R.raw.jobsound8, R.raw.jobsound2, R.raw.jobsound12 , R.raw.jobsound16},
					{R.raw.jobsound25, R.raw.jobsound1, R.raw.jobsound18, R.raw.jobsound10},
					{R.raw.jobsound17, R.raw.jobsound11, R.raw.jobsound1, R.raw.jobsound5},
					{R.raw.jobsound7, R.raw.jobsound15, R.raw.jobsound3, R.raw.jobsound19},
					{R.raw.jobsound2, R.raw.jobsound11, R.raw.jobsound17, R.raw.jobsound7}
			};
		}

		questionButton.setOnClickListener(this);
		
		// Runs last so that choices, sounds and screenHeight are already set when the first row is
		// shown.
		loadNextQuestion();
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		//Check the answer
		if (options.get(position).equals(answer))
		{
			if (mediaPlayer != null)
			{
				mediaPlayer.release();
			}
			// On a match the right sound plays, the next row loads and grid taps are switched off.
			// The next question's sound must be played before another pick counts.
			mediaPlayer = MediaPlayer.create(getApplication(), R.raw.right);
			mediaPlayer.start();
			//Load a new question
			loadNextQuestion();
			//Set item click listener to null
			gridView.setOnItemClickListener(null);
		}
		else
		{
			if (mediaPlayer != null)
			{
				mediaPlayer.release();
			}
			// On a miss the same four strings are reordered in place and redrawn. answer and
			// answerIndex do not change, so the question button replays the same sound.
			mediaPlayer = MediaPlayer.create(getApplication(), R.raw.wrong);
			mediaPlayer.start();
			//Shuffle the options
			Collections.shuffle(options);
			updateGridView();
		}
	}
	/**
	 * Releases the shared player when the activity stops, freeing its native resources.
	 */
	@Override
	public void onStop()
	{
		if (mediaPlayer != null)
		{
			mediaPlayer.release();
		}
		super.onStop();
	}

}
