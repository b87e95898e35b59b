/*
 * Shows one subtraction quiz screen from parallel arrays: a question, a background image and four
 * answer choices, plus separate click listeners on the play button and on each choice. Entry i of
 * questions, backgroundImages and correctAnswers belong together, and optionValues holds four
 * entries per question, so every array is read at the same questionIndex. Each listener is handed
 * this activity. The eight sound players live for the whole activity: onCreate creates them and
 * onDestroy releases them.
 */
package com.example.sample.kidslearn.activity.premath;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class SubstractionActivity extends AppCompatActivity
{

    ImageView playButton;

    TextView questionText, answerOneText, answerTwoText, answerThreeText, answerFourText;

    /**
     * Seven feedback clips and one title clip. Every player created in onCreate must also be
     * released in onDestroy, or its underlying media resources stay held after the screen closes.
     */
    MediaPlayer correctSoundOne, correctSoundTwo, correctSoundThree, correctSoundFour, wrongSoundOne, wrongSoundTwo, wrongSoundThree, titleSound;

    /**
     * Twenty prompts. Entry i pairs with backgroundImages[i], correctAnswers[i] and
     * optionValues[4*i] through optionValues[4*i+3], so adding or removing a question means
     * editing all four arrays together.
     */
    String[] questions = {"6  -  5  =  ?", "4  -  2  =  ?", "4  -  1  =  ?", "8  -  5  =  ?", "5  -  2  =  ?",
                          "6  -  1  =  ?", "3  -  2  =  ?", "6  -  3  =  ?", "7  -  2  =  ?", "8  -  4  =  ?",
                          "8  -  3  =  ?", "6  -  4  =  ?", " 4  -  4  =  ?", "9  -  8  =  ?","9  -  5  =  ?",
                          "11  -  8  =  ?", "7  -  4  =  ?", "9  -  5  =  ?", "4  -  3  =  ?","3  -  3  =  ?",
                        };

    int[] backgroundImages = { R.drawable.sub1, R.drawable.sub2, R.drawable.sub3, R.drawable.sub4, R.drawable.sub5,
                               R.drawable.sub6, R.drawable.sub7, R.drawable.sub8, R.drawable.sub9, R.drawable.sub10,
                               R.drawable.sub11, R.drawable.sub12, R.drawable.sub13, R.drawable.sub14, R.drawable.sub15,
                               R.drawable.sub16, R.drawable.sub17, R.drawable.sub18, R.drawable.sub19, R.drawable.sub20
                             };

    /**
     * Answers are matched to prompts only by position: index 2 is the prompt "4 - 1 = ?" and holds
     * "3".
     */
    String[] correctAnswers = { "1", "2", "3", "3", "3",
                                "5", "1", "3", "5", "4",
                                "5", "2", "0", "1", "4",
                                "3", "3", "4", "1", "0",
                              };


    // four answer options per question, in question order
    String optionValues[]={ "0",    "1",    "2",    "8",
                            "2",    "3",    "8",    "7",
                            "2",    "6",    "3",    "4",
                            "4",    "3",    "2",    "1",
                            "7",    "3",    "8",    "4",
                            "9",    "5",    "2",    "3",
                            "4",    "1",    "7",    "2",
                            "1",    "3",    "4",    "5",
                            "7",    "4",    "3",    "5",
                            "4",    "2",    "5",    "1",
                            "9",    "3",    "5",    "7",
                            "7",    "9",    "2",    "0",
                            "2",    "0",    "3",    "4",
                            "1",    "7",    "2",    "0",
                            "3",    "1",    "2",    "4",
                            "3",    "4",    "8",    "2",

                            "7",    "3",    "1",    "4",
                            "1",    "9",    "4",    "8",
                            "0",    "7",    "1",    "9",
                            "3",    "7",    "2",    "0"

                          };



    /**
     * Position of the current question in every parallel array, starting at the first entry. This
     * class reads it only while building the screen in onCreate.
     */
    int questionIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_substraction);





        // The four choice views are assigned in the order answerOne to answerFour, which is not
        // the numeric order of their ids; textView12 becomes the fourth choice.
        questionText = (TextView)findViewById(R.id.textque);
        answerOneText = (TextView)findViewById(R.id.textView13);
        answerTwoText = (TextView)findViewById(R.id.textView14);
        answerThreeText = (TextView)findViewById(R.id.textView15);
        answerFourText = (TextView)findViewById(R.id.textView12);

        // MediaPlayer.create loads and prepares each clip here, so all eight are ready before a
        // listener can receive a tap.
        correctSoundOne = MediaPlayer.create(SubstractionActivity.this, R.raw.crrct1);
        correctSoundTwo = MediaPlayer.create(SubstractionActivity.this, R.raw.crrct2);
        correctSoundThree = MediaPlayer.create(SubstractionActivity.this, R.raw.crrct3);
        correctSoundFour = MediaPlayer.create(SubstractionActivity.this, R.raw.crrct4);
        wrongSoundOne = MediaPlayer.create(SubstractionActivity.this, R.raw.wrng1);
        wrongSoundTwo = MediaPlayer.create(SubstractionActivity.this, R.raw.wrng2);
        wrongSoundThree = MediaPlayer.create(SubstractionActivity.this, R.raw.wrng3);

        titleSound = MediaPlayer.create(SubstractionActivity.this, R.raw.kidstitl3);

        playButton = (ImageView) findViewById(R.id.btnplay);

        playButton.setOnClickListener(new SubstractionSoundClick(SubstractionActivity.this));




        // With questionIndex at 0, the screen shows "6 - 5 = ?" over the image sub1.
        questionText.setText(questions[questionIndex]);

        getWindow().setBackgroundDrawableResource(backgroundImages[questionIndex]);

        // Indices 0 to 3 are the four options of question 0, namely "0", "1", "2" and "8"; "1"
        // equals correctAnswers[0]. For question i the four options begin at 4*i.
        answerOneText.setText(optionValues[0]);

        answerTwoText.setText(optionValues[1]);

        answerThreeText.setText(optionValues[2]);

        answerFourText.setText(optionValues[3]);
  

        // Each choice gets its own listener class, and each is handed this activity. The number in
        // a listener's name differs from the position of the view it is attached to, so trace a
        // tap through the listener itself rather than its name.
        answerOneText.setOnClickListener(new SubstractionOptionTwoClick(SubstractionActivity.this));

        answerTwoText.setOnClickListener(new SubstractionOptionThreeClick(SubstractionActivity.this));

        answerThreeText.setOnClickListener(new SubstractionOptionFourClick(SubstractionActivity.this));

        answerFourText.setOnClickListener(new SubstractionOptionOneClick(SubstractionActivity.this));
    }

    @Override
    protected void onDestroy()
    {
        // Releases every player before super.onDestroy. After this the fields still hold the
        // released players, so nothing may start them again.
        correctSoundOne.release();
        correctSoundTwo.release();
        correctSoundThree.release();
        correctSoundFour.release();
        wrongSoundOne.release();
        wrongSoundTwo.release();
        wrongSoundThree.release();
        titleSound.release();
        super.onDestroy();
    }
}
