/*
 * Runs a one-screen quiz of 35 picture questions, each with two or three answer choices. onCreate
 * shows the first question. Each tap on an option copies that option's label into selectedAnswer
 * and calls checkAnswer. checkAnswer switches on questionIndex, which stays one ahead of the
 * question on screen. In cases 2 to 35, a matching pick plays the correct sound, rewrites the
 * question text, picture and option labels, stores the new key in correctAnswer and adds 7 to
 * score. A miss plays the wrong sound and blinks supportImage, leaving the same question up for
 * another try. Case 36 hides the quiz and shows endText. All sounds go through the single
 * mediaPlayer field, which each play call releases and refills.
 */
package com.example.sample.kidslearn.preeschoollearning;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kids.youtubeapp.R;

/**
 * All quiz progress lives in instance fields. onCreate writes question one without reading
 * savedInstanceState, so every new instance of this Activity starts over at question one with
 * score 0.
 */
public class Question extends Activity implements View.OnClickListener{
    /**
     * Holds the question wording. Each correct answer overwrites it with the next question, and
     * the final step hides it.
     */
    TextView questionText;
    /**
     * Picture for the current question, set through its background. Its visibility carries over
     * from one question to the next unless a case sets it, so a hide in one case lasts until a
     * later case shows it again.
     */
    ImageView questionImage;
    /**
     * Appears only while showWrongFeedback's timer blinks it. That timer's onFinish leaves it
     * hidden again.
     */
    ImageView supportImage;

    /**
     * Assigned only on the final screen, to a one-second timer whose callbacks are empty.
     */
    CountDownTimer resultTimer;
    /**
     * Shows "Score:" followed by score. It is rewritten after each scored answer, so it always
     * matches the field.
     */
    TextView scoreText;
    /**
     * The option label is also the answer value. checkAnswer compares the tapped label with
     * correctAnswer using String.equals, so the shown text and the key must match exactly, letter
     * case and spelling included.
     */
    TextView firstOption;
   TextView secondOption;
    TextView thirdOption;


    /**
     * Starts as an idle, unprepared player. The first sound call releases it and replaces it with
     * a prepared one.
     */
    private MediaPlayer mediaPlayer;
    int startStage=0;


    /**
     * The label the next tap must equal. onCreate sets it for question one, and later questions
     * get it inside the success branch of the case that loads them. For example, "orange" and
     * "Orange" count as different answers.
     */
    String correctAnswer;
    /**
     * Label of the option just tapped. A listener writes it right before calling checkAnswer, and
     * it is never cleared, so it always holds the latest tap.
     */
    String selectedAnswer;


    /**
     * The Activity itself. The sound methods pass it to MediaPlayer.create when they load a raw
     * resource.
     */
    Context context;


    /**
     * Blink counter shared by both feedback timers. Each feedback call resets it to 1 and each
     * tick adds one. A timer started while another is still running therefore advances the same
     * count, and the two timers' ticks interleave.
     */
    int tickCount;
    /**
     * Only ever increased, by 7 in each of cases 2 to 35. Reaching the final screen takes one
     * correct answer in each of those 34 cases, so it then holds 34 × 7 = 238.
     */
    int score=0;
    /**
     * Chooses the case in checkAnswer. It starts at 1 and onCreate moves it to 2 when question one
     * is shown. Each correct answer raises it by one, up to 36; case 36 does not raise it further.
     */
    int questionIndex=1;

    /**
     * Stays as the layout defines it until case 36 makes it visible.
     */
    TextView endText;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because those lookups search the view tree
        // this call inflates. Without it they return null and the first setText would throw.
        setContentView(R.layout.question1);
        // Kept for the MediaPlayer.create calls in playCorrectSound and playWrongSound.
        context = this;
//Initializing media player


        mediaPlayer = new MediaPlayer();



        endText=(TextView)findViewById(R.id.end);

        // Cast to TextView, so the view behind this id in the question1 layout must be a TextView
        // or the cast throws during onCreate.
        questionText = (TextView) findViewById(R.id.imageView_question);
        questionImage = (ImageView) findViewById(R.id.imageView_question_model);
        supportImage = (ImageView) findViewById(R.id.imageView_questionsupport1);
       scoreText=(TextView)findViewById(R.id.text_score);




//Option text and image attached
        firstOption = (TextView) findViewById(R.id.firs_tap);
       secondOption = (TextView) findViewById(R.id.second_tap);
        thirdOption = (TextView) findViewById(R.id.third_tap);



firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
        thirdOption.setOnClickListener(this);

        // A View holds a single OnClickListener, so these inner listeners replace the ones
        // registered just above and are the ones that run on a tap. Each reads its own option's
        // current label, so it keeps working as checkAnswer relabels the options.
        firstOption.setOnClickListener(new FirstOptionListener());
        secondOption.setOnClickListener(new SecondOptionListener());
        thirdOption.setOnClickListener(new ThirdOptionListener());




        // On a fresh instance questionIndex is always 1 at this point, so this block always runs
        // and puts question one on screen.
        if(questionIndex==1){
            //Showing first Question
            questionImage.setBackgroundResource(R.drawable.pear_question);

            firstOption.setBackgroundResource(R.drawable.four_select);
            secondOption.setBackgroundResource(R.drawable.two_select);
            thirdOption.setBackgroundResource(R.drawable.three_select);
            // Here the answer values are digit strings, and only the third option's "3" equals the
            // key set below. Later questions spell numbers as words.
            firstOption.setText("4");
            secondOption.setText("1");
            thirdOption.setText("3");
            correctAnswer = "3";
            // Moving to 2 before any tap makes the first tap land in case 2. That case judges this
            // question's answer and then loads question two.
            questionIndex=2;
            startStage=2;
            questionText.setText("Q: HOW MANY PEAR ARE THERE?");
        }


    }


    @Override
    public void onClick(View v) {



    }

/**
 * Reads the label at tap time instead of holding a fixed value. Because of that, one listener
 * instance serves all 35 questions.
 */
class FirstOptionListener implements View.OnClickListener{
    @Override
    public void onClick(View view) {
        selectedAnswer = firstOption.getText().toString();
        checkAnswer();
    }
}
    class SecondOptionListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Same flow as FirstOptionListener, for the middle option.
            selectedAnswer = secondOption.getText().toString();
            checkAnswer();
        }
    }
    class ThirdOptionListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Same flow for the third option. While that option is hidden it takes no taps, so
            // this listener does not run.
            selectedAnswer = thirdOption.getText().toString();
            checkAnswer();
        }
    }
    //Answer Checking Method
    protected void checkAnswer() {
        // Case N judges the question now on screen, which case N-1 set up (or onCreate, for case
        // 2). On a match it loads question N and moves the index to N+1. Example: with question
        // one showing, tapping "3" gives selectedAnswer "3" and questionIndex 2. Case 2 matches,
        // shows the tomato question, sets correctAnswer to "Fruit", and makes score 7 and
        // questionIndex 3.
        switch (questionIndex) {
            case 2:
                // A miss changes nothing but the feedback. The question, key, index and score stay
                // as they were, so the next tap is judged against the same key.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.vegetable_select);
                    secondOption.setBackgroundResource(R.drawable.fruit_selet);
                    // Hiding the third option leaves two choices for this question, since an
                    // invisible view takes no taps. Its "Other" label is still written. Case 3
                    // shows it again.
                    thirdOption.setVisibility(View.INVISIBLE);

                    firstOption.setText("Vegetable");
                    secondOption.setText("Fruit");
                    thirdOption.setText("Other");
                    questionText.setText("Q: tomato is fruit or vegetable?");
                    questionImage.setBackgroundResource(R.drawable.tomato_question);



                    showCorrectFeedback();

                   // Assigned only after the comparison above, so the current tap is still judged
                   // against the old key. Moving this line above the if would compare the tap with
                   // the new question's answer.
                   correctAnswer = "Fruit";


                    // Adds a fixed 7 per correct answer, here from 0 to 7.
                    score += 7;
                    // The switch has already picked this case, so the increment only decides where
                    // the next tap goes.
                    questionIndex++;

                    scoreText.setText("Score:" + score);
                } else {

                    // Plays the wrong sound and blinks supportImage. The index is untouched, so
                    // the child retries the same question in this same case.
                    showWrongFeedback();


                }
                break;

            // This case sets no new questionImage background, so the picture from question two
            // stays under the colour question.
            case 3:
                if (selectedAnswer.equals(correctAnswer)) {


                    showCorrectFeedback();

                    // Shows again the third option that case 2 hid, since this question has three
                    // choices.
                    thirdOption.setVisibility(View.VISIBLE);

                    firstOption.setBackgroundResource(R.drawable.green_select);
                    secondOption.setBackgroundResource(R.drawable.purple_slect);
                    thirdOption.setBackgroundResource(R.drawable.red_select);

                    firstOption.setText("Green");
                    secondOption.setText("Blue");
                    thirdOption.setText("Red");
                    questionText.setText("Q: what is the color of this fruit?");
                    // Only the third option carries "Red", so only that option can score in case
                    // 4.
                    correctAnswer = "Red";


                    score += 7;
                    questionIndex++;


                    scoreText.setText("Score:" + score);

                } else {
                    showWrongFeedback();
                }
                break;

            case 4:
                // Compares against "Red" from case 3. The options are then relabelled for the
                // fruit-name question.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.straberry_select);
                    secondOption.setBackgroundResource(R.drawable.apple_select);
                    thirdOption.setBackgroundResource(R.drawable.orange_select);
                    firstOption.setText("Straberry");
                    secondOption.setText("Apple");
                    thirdOption.setText("Orange");
                    showCorrectFeedback();
                    questionText.setText("Q: what is the name of this friut?");
                    questionImage.setBackgroundResource(R.drawable.strawberry_question);

                    // Repeats the first option's label character for character. Changing one
                    // without the other would leave no option that matches.
                    correctAnswer = "Straberry";


                    questionIndex++;


                    score += 7;

                    scoreText.setText("Score:" + score);

                } else {

                    showWrongFeedback();
                }
                break;
            case 5:
                // Checks the tap against the key set in case 4.
                if (selectedAnswer.equals(correctAnswer)) {

                    firstOption.setBackgroundResource(R.drawable.blue_select);
                    secondOption.setBackgroundResource(R.drawable.yelloe_selest);
                    thirdOption.setBackgroundResource(R.drawable.purple_slect);

                    firstOption.setText("blue");
                    secondOption.setText("yellow");
                    thirdOption.setText("purple");
                    showCorrectFeedback();
                    questionText.setText("Q:What color starts with 'Y’?");
                    questionImage.setBackgroundResource(R.drawable.colcor_model);

                    questionIndex++;


                    score += 7;

                    scoreText.setText("Score:" + score);


                    // The key is set last in this branch. Nothing between the comparison and this
                    // line reads correctAnswer, so the position within the branch has no effect.
                    correctAnswer = "yellow";



                } else {

                    showWrongFeedback();


                }
                break;
            case 6:
                // Checks "yellow" from case 5, which only the second option carries.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.vitamin_f);
                    secondOption.setBackgroundResource(R.drawable.vitamin_c);
                    thirdOption.setBackgroundResource(R.drawable.vitamin_e);

                    firstOption.setText("Minerals");
                    secondOption.setText("Vitamins");
                    thirdOption.setText("Fats");

                    questionText.setText("Q: what does orange contains?");
                    questionImage.setBackgroundResource(R.drawable.orange_question);


                    showCorrectFeedback();
                    // Only the second option's "Vitamins" matches on the next tap.
                    correctAnswer = "Vitamins";
                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                } else {


                    showWrongFeedback();


                }

                break;
            case 7:
                // Judges the orange-contents question. The pear picture from question one is then
                // reused for a colour question.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.green_select);
                    secondOption.setBackgroundResource(R.drawable.orange_select);
                    thirdOption.setBackgroundResource(R.drawable.red_select);
                    firstOption.setText("Green");
                    secondOption.setText("Yellow");
                    thirdOption.setText("Blue");
                    showCorrectFeedback();
                    questionText.setText("Q: what is the coler of this fruit?");
                    questionImage.setBackgroundResource(R.drawable.pear_question);

                    questionIndex++;


                    score += 7;
                    scoreText.setText("Score:" + score);
                    // Only "Green", on the first option, matches next.
                    correctAnswer = "Green";


                } else {


                    showWrongFeedback();

                }

                break;
            case 8:
                // Compares with the capitalised "Green" from case 7.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.watermelon_select);
                    secondOption.setBackgroundResource(R.drawable.banana_select);
                    thirdOption.setBackgroundResource(R.drawable.orange_select);
                    firstOption.setText("Watermelon");
                    secondOption.setText("Banana");
                    thirdOption.setText("orange");
                    showCorrectFeedback();

                    questionText.setText("Q: what is the name of this Fruit?");
                    questionImage.setBackgroundResource(R.drawable.orange);


                    // Lower case, matching the third label exactly. Case 10 later uses a
                    // capitalised "Orange" against its own labels, so each key follows its own
                    // case's labels.
                    correctAnswer = "orange";
                    questionIndex++;


                    score += 7;
                    scoreText.setText("Score:" + score);



                } else {

                    showWrongFeedback();

                }

                break;
            case 9:
                // Expects the lower-case "orange" set in case 8.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.watermelon_select);
                    secondOption.setBackgroundResource(R.drawable.mango_select);
                    // Another two-choice question. The third option is hidden and its label
                    // emptied, so only the first two can be tapped until case 10 shows it again.
                    thirdOption.setVisibility(View.INVISIBLE);
                    firstOption.setText("Watermelon");
                    secondOption.setText("Orange");
                    thirdOption.setText("");


                    showCorrectFeedback();


                    questionText.setText("Q: what is big in size watermelon or  mango?");
                    questionImage.setBackgroundResource(R.drawable.watermelon);

                    correctAnswer = "Watermelon";
                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                } else {

                    showWrongFeedback();


                }

                break;
            case 10:
                if (selectedAnswer.equals(correctAnswer)) {
                    // Shows again the third option that case 9 hid.
                    thirdOption.setVisibility(View.VISIBLE);

                    firstOption.setBackgroundResource(R.drawable.red_select);
                    secondOption.setBackgroundResource(R.drawable.orange_select);
                    thirdOption.setBackgroundResource(R.drawable.green_select);

                    firstOption.setText("Red");
                    secondOption.setText("Orange");
                    thirdOption.setText("Yellow");


                    showCorrectFeedback();
                    questionText.setText("Q: what is the color of this fruit?");
                    questionImage.setBackgroundResource(R.drawable.orange_question);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);

                    // Capitalised to match the second label exactly.
                    correctAnswer = "Orange";




                } else {

                    showWrongFeedback();


                }


                break;
            case 11:

                // Checks the capitalised "Orange" from case 10.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.five_t);
                    secondOption.setBackgroundResource(R.drawable.four_select);
                    thirdOption.setBackgroundResource(R.drawable.two_select);

                    firstOption.setText("five");
                    secondOption.setText("four");
                    thirdOption.setText("two");


                    showCorrectFeedback();
                    questionText.setText("Q: What comes after “4”?");
                    questionImage.setBackgroundResource(R.drawable.after4_t);





                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);

                    // The key is the word "five", matching the first label, not a digit.
                    correctAnswer = "five";




                } else {

                    showWrongFeedback();


                }


                break;
            case 12:

                // Expects "five" from case 11.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.hen_t);
                    secondOption.setBackgroundResource(R.drawable.cow_t);
                    thirdOption.setBackgroundResource(R.drawable.goat_select);

                    firstOption.setText("hen");
                    secondOption.setText("cow");
                    thirdOption.setText("two");

                    showCorrectFeedback();


                    questionText.setText("Q: What farm animal says “moooo”??");
                    questionImage.setBackgroundResource(R.drawable.moo_question);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);

                    // Only the second option's "cow" matches next.
                    correctAnswer = "cow";




                } else {

                    showWrongFeedback();



                }


                break;
            case 13:
                // Expects "cow" from case 12.
                if (selectedAnswer.equals(correctAnswer)) {

                    firstOption.setBackgroundResource(R.drawable.four_select);
                    secondOption.setBackgroundResource(R.drawable.three_select);
                    thirdOption.setBackgroundResource(R.drawable.five_t);


                    firstOption.setText("four");
                    secondOption.setText("three");
                    thirdOption.setText("five");
                    showCorrectFeedback();
                    questionText.setText("Q: What is “3+2”?");
                    questionImage.setBackgroundResource(R.drawable.orange_question);
                     // The arithmetic question needs no picture, so the image is hidden right
                     // after its background is set. Case 14 makes it visible again.
                     questionImage.setVisibility(View.INVISIBLE);





                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // Matches the third option's label "five".
                    correctAnswer = "five";




                } else {


                    showWrongFeedback();


                }


                break;
            case 14:

                if (selectedAnswer.equals(correctAnswer)) {
                    // Undoes the hiding from case 13 before the animal question is shown.
                    questionImage.setVisibility(View.VISIBLE);

                    firstOption.setBackgroundResource(R.drawable.hen_t);
                    secondOption.setBackgroundResource(R.drawable.cow_t);
                    thirdOption.setBackgroundResource(R.drawable.goat_select);

                    firstOption.setText("hen");
                    secondOption.setText("cow");
                    thirdOption.setText("goat");



                    showCorrectFeedback();


                    questionText.setText("Q: What farm animal lays “EGG”?");
                    questionImage.setBackgroundResource(R.drawable.moo_question);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);

                    // Only the first option's "hen" matches next.
                    correctAnswer = "hen";




                } else {

                    showWrongFeedback();



                }


                break;
            case 15:
                // Expects "hen" from case 14.
                if (selectedAnswer.equals(correctAnswer)) {



                    firstOption.setBackgroundResource(R.drawable.heart_t);
                    secondOption.setBackgroundResource(R.drawable.kidney_t);
                    thirdOption.setBackgroundResource(R.drawable.stomach_t);

                    firstOption.setText("heart");
                    secondOption.setText("kidney");
                    thirdOption.setText("stomach");

                    showCorrectFeedback();


                    questionText.setText("Q: What pumps your blood??");
                    questionImage.setBackgroundResource(R.drawable.heart_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // The first option's "heart" is the only match.
                    correctAnswer = "heart";




                } else {

                    showWrongFeedback();


                }


                break;


            case 16:

                // Expects "heart" from case 15.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.ractangular_t);
                    secondOption.setBackgroundResource(R.drawable.square_questio);
                    thirdOption.setBackgroundResource(R.drawable.oval_t);

                    firstOption.setText("rectangular");
                    secondOption.setText("triangle");
                    thirdOption.setText("oval");

                    showCorrectFeedback();

                    questionText.setText("Q: What shape has round corner?");
                    questionImage.setBackgroundResource(R.drawable.square_model);



                    questionIndex++;
                    score += 7;


                    scoreText.setText("Score:" + score);


                    // Sits on the third option.
                    correctAnswer = "oval";




                } else {

                    showWrongFeedback();




                }


                break;


                case 17:

                // Expects "oval" from case 16.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.square_questio);
                    secondOption.setBackgroundResource(R.drawable.ractangular_t);
                    thirdOption.setBackgroundResource(R.drawable.oval_t);
                    firstOption.setText("square");
                    secondOption.setText("rectangular");
                    thirdOption.setText("oval");
                    showCorrectFeedback();
                    questionText.setText("Q: What shape has black color?");
                    questionImage.setBackgroundResource(R.drawable.square_model);

                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);



                    // The same shape picture as question 16, with the labels reordered, so only
                    // the first option's "square" matches now.
                    correctAnswer = "square";




                } else {

                    showWrongFeedback();


                }


                break;


            case 18:
                // Expects "square" from case 17.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.mobile_t);
                    secondOption.setBackgroundResource(R.drawable.computer_t);
                    thirdOption.setBackgroundResource(R.drawable.clock_t);

                   firstOption.setText("mobile");
                    secondOption.setText("computer");
                    thirdOption.setText("clock");
                    showCorrectFeedback();

                    questionText.setText("Q: What item tells the time??");
                    questionImage.setBackgroundResource(R.drawable.time_model);

                    questionIndex++;
                    score += 7;



                    scoreText.setText("Score:" + score);

                    // The third option's "clock" is the key.
                    correctAnswer = "clock";




                } else {

                    showWrongFeedback();



                }


                break;

            case 19:


                // Expects "clock" from case 18.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.spectula_t);
                    secondOption.setBackgroundResource(R.drawable.spoon_t);
                    thirdOption.setBackgroundResource(R.drawable.hands_t);

                        firstOption.setText("knief");
                    secondOption.setText("spoon");
                    thirdOption.setText("hand");
                    showCorrectFeedback();

                    questionText.setText("Q: What do you eat soup with???");
                    questionImage.setBackgroundResource(R.drawable.soop_model);

                    questionIndex++;
                    score += 7;

                    scoreText.setText("Score:" + score);

                    // The second option's "spoon" is the key.
                    correctAnswer = "spoon";




                } else {

                    showWrongFeedback();


                }


                break;
            case 20:
                // Expects "spoon" from case 19.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.oval_t);
                    secondOption.setBackgroundResource(R.drawable.triabgle_t);
                    thirdOption.setBackgroundResource(R.drawable.square_questio);

                    firstOption.setText("oval");
                    secondOption.setText("triangle");
                    thirdOption.setText("square");
                    showCorrectFeedback();
                    questionText.setText("Q: What shape has four equal sides?");
                    questionImage.setBackgroundResource(R.drawable.square_model);

                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);



                    // "square" is now on the third option, unlike in case 17 where it was first.
                    correctAnswer = "square";




                } else {

                    showWrongFeedback();



                }


                break;

            case 21:
                // Expects "square" from case 20.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.monday_t);
                    secondOption.setBackgroundResource(R.drawable.friday_t);
                    thirdOption.setBackgroundResource(R.drawable.saturday_t);
                    firstOption.setText("monday");
                    secondOption.setText("friday");
                    thirdOption.setText("saturaday");
                    showCorrectFeedback();
                    questionText.setText("Q: After “Thursday” comes what day?");
                    questionImage.setBackgroundResource(R.drawable.day_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // Cases 21 and 26 load the same three day labels and the same key, "friday",
                    // with different question text. In both, only the second option scores.
                    correctAnswer = "friday";




                } else {
                    showWrongFeedback();
                }


                break;

            case 22:
                // Expects "friday" from case 21.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.blue_select);
                    secondOption.setBackgroundResource(R.drawable.yelloe_selest);
                    thirdOption.setBackgroundResource(R.drawable.purple_slect);
                    firstOption.setText("blue");
                    secondOption.setText("yellow");
                    thirdOption.setText("purple");
                    showCorrectFeedback();
                    questionText.setText("Q: What color starts with 'B’?");
                    questionImage.setBackgroundResource(R.drawable.colcor_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // The blue, yellow and purple labels return in cases 5, 22 and 28. Only the
                    // key differs between them: "yellow" after case 5, "blue" after cases 22 and
                    // 28.
                    correctAnswer = "blue";




                } else {
                    showWrongFeedback();
                }


                break;

            case 23:
                // Expects "blue" from case 22.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.purple_slect);
                    secondOption.setBackgroundResource(R.drawable.red_select);
                    thirdOption.setBackgroundResource(R.drawable.green_select);
                    firstOption.setText("purple");
                    secondOption.setText("Red");
                    thirdOption.setText("green");
                    showCorrectFeedback();
                    questionText.setText("Q: What is the color of leaves on trees??");
                    questionImage.setBackgroundResource(R.drawable.tree_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // Lower case, matching the third option's "green" rather than the capitalised
                    // labels of earlier colour questions.
                    correctAnswer = "green";




                } else {
                   showWrongFeedback();

                }


                break;

            case 24:
                // Expects the lower-case "green" from case 23.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.oval_t);
                    secondOption.setBackgroundResource(R.drawable.ractangular_t);
                    thirdOption.setBackgroundResource(R.drawable.triabgle_t);
                    firstOption.setText("oval");
                    secondOption.setText("rectangular");
                    thirdOption.setText("triangle");
                    showCorrectFeedback();
                    questionText.setText("Q: What shape is like the egg??");
                    questionImage.setBackgroundResource(R.drawable.square_model);

                    questionIndex++;
                    score += 7;

                    scoreText.setText("Score:" + score);



                    // The first option's "oval" is the key.
                    correctAnswer = "oval";




                } else {

                    showWrongFeedback();
                }


                break;
            case 25:
                // Expects "oval" from case 24.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.green_select);
                    secondOption.setBackgroundResource(R.drawable.red_select);
                    thirdOption.setBackgroundResource(R.drawable.purple_slect);

                    firstOption.setText("green");
                    secondOption.setText("red");
                    thirdOption.setText("purple");

                    showCorrectFeedback();


                    questionText.setText("Q: What color starts with 'R'?");
                    questionImage.setBackgroundResource(R.drawable.colcor_model);


                    questionIndex++;
                    score += 7;



                    scoreText.setText("Score:" + score);

                    // Lower-case "red" on the second option. Capitalised "Red" appears only in
                    // other cases' labels.
                    correctAnswer = "red";



                } else {
                    showWrongFeedback();
                }


                break;
            case 26:
                // Expects "red" from case 25.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.monday_t);
                    secondOption.setBackgroundResource(R.drawable.friday_t);
                    thirdOption.setBackgroundResource(R.drawable.saturday_t);
                    firstOption.setText("monday");
                    secondOption.setText("friday");
                    thirdOption.setText("saturaday");
                    showCorrectFeedback();
                    questionText.setText("Q: What the Day is, before saturday?");
                    questionImage.setBackgroundResource(R.drawable.day_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    correctAnswer = "friday";




                } else {
                    showWrongFeedback();
                }


                break;
            case 27:
                if (selectedAnswer.equals(correctAnswer)) {

                    firstOption.setBackgroundResource(R.drawable.mango_select);
                    secondOption.setBackgroundResource(R.drawable.watermelon_select);
                    thirdOption.setBackgroundResource(R.drawable.apple_select);
                    firstOption.setText("Lemon");
                    secondOption.setText("Mango");
                    thirdOption.setText("Apple");
                    showCorrectFeedback();
                    questionText.setText("Q: what is the name of this fruit?");
                    questionImage.setBackgroundResource(R.drawable.apple_question);

                    // The third option's "Apple" is the key.
                    correctAnswer = "Apple";
                    questionIndex++;


                    score += 7;
                    scoreText.setText("Score:" + score);



                } else {
                    showWrongFeedback();
                }


                break;


            case 28:
                // Expects "Apple" from case 27.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.blue_select);
                    secondOption.setBackgroundResource(R.drawable.yelloe_selest);
                    thirdOption.setBackgroundResource(R.drawable.purple_slect);

                    firstOption.setText("blue");
                    secondOption.setText("yellow");
                    thirdOption.setText("purple");

                    showCorrectFeedback();
                    questionText.setText("Q: What is name of color which is below red?");
                    questionImage.setBackgroundResource(R.drawable.colcor_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    correctAnswer = "blue";




                } else {
                    showWrongFeedback();
                }


                break;


            case 29:
                // Expects "blue" from case 28.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.yes_select);
                    secondOption.setBackgroundResource(R.drawable.no_select);
                    thirdOption.setBackgroundResource(R.drawable.purple_slect);
                    // This is a yes/no question, so the third option is hidden. Its label and
                    // background are still written but cannot be tapped. Case 30 keeps it hidden
                    // and case 31 shows it.
                    thirdOption.setVisibility(View.INVISIBLE);

                    firstOption.setText("yes");
                    secondOption.setText("no");
                    thirdOption.setText("purple");
                    showCorrectFeedback();
                    questionText.setText("Q: Pops & chips are healthy?");
                    questionImage.setBackgroundResource(R.drawable.yes_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // Only the second option's "no" matches next.
                    correctAnswer = "no";




                } else {
                    showWrongFeedback();
                }


                break;




            case 30:
                // Expects "no" from case 29.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.six_select);
                    secondOption.setBackgroundResource(R.drawable.eight_select);
                    thirdOption.setBackgroundResource(R.drawable.seven_select);
                    // Still hidden here, so only "six" and "eight" are offered for the sum, and
                    // "eight" is the key.
                    thirdOption.setVisibility(View.INVISIBLE);

                    firstOption.setText("six");
                    secondOption.setText("eight");
                    thirdOption.setText("seven");
                    showCorrectFeedback();
                    questionText.setText("Q: What is the sum of 4+4 ?");
                    questionImage.setBackgroundResource(R.drawable.yes_model);


                    // The sum needs no picture. The image stays hidden through cases 31 to 34,
                    // which hide it again or leave it alone, until case 35 shows it.
                    questionImage.setVisibility(View.INVISIBLE);
                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    correctAnswer = "eight";




                } else {
                    showWrongFeedback();
                }


                break;
            case 31:
                // Expects "eight" from case 30.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.six_select);
                    secondOption.setBackgroundResource(R.drawable.eight_select);
                    thirdOption.setBackgroundResource(R.drawable.seven_select);
                    // Shows the third option again, so "seven" is offered for this question.
                    thirdOption.setVisibility(View.VISIBLE);


                    questionImage.setVisibility(View.INVISIBLE);
                    firstOption.setText("six");
                    secondOption.setText("eight");
                    thirdOption.setText("seven");

                    showCorrectFeedback();

                    questionText.setText("Q: What comes afer 7?");
                    questionImage.setBackgroundResource(R.drawable.yes_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);

                    // Cases 31, 32 and 34 load the same six, eight and seven labels, so only the
                    // key decides which option scores. Here it is "eight", in case 32 "seven", and
                    // in case 34 "six".
                    correctAnswer = "eight";



                } else {
                    showWrongFeedback();
                }


                break;


            case 32:
                // Expects "eight" from case 31.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.six_select);
                    secondOption.setBackgroundResource(R.drawable.eight_select);
                    thirdOption.setBackgroundResource(R.drawable.seven_select);
                    thirdOption.setVisibility(View.VISIBLE);

                    firstOption.setText("six");
                    secondOption.setText("eight");
                    thirdOption.setText("seven");



                    showCorrectFeedback();
                    questionText.setText("Q: What is the sum of 5+2 ?");
                    questionImage.setBackgroundResource(R.drawable.yes_model);


                    questionImage.setVisibility(View.INVISIBLE);
                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // Matches the third option, which is visible again.
                    correctAnswer = "seven";




                } else {
                    showWrongFeedback();
                }


                break;



            case 33:
                // Expects "seven" from case 32.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.yes_select);
                    secondOption.setBackgroundResource(R.drawable.no_select);
                    thirdOption.setBackgroundResource(R.drawable.purple_slect);
                    // Hidden again for this yes/no question. Case 34 shows it.
                    thirdOption.setVisibility(View.INVISIBLE);

                    firstOption.setText("yes");
                    secondOption.setText("no");
                    thirdOption.setText("purple");
                    showCorrectFeedback();
                    questionText.setText("Q: Baba Black sheep have you any wool ______?");
                    questionImage.setBackgroundResource(R.drawable.yes_model);


                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // The first option's "yes" is the only match.
                    correctAnswer = "yes";




                } else {
                    showWrongFeedback();
                }


                break;

            case 34:
                // Expects "yes" from case 33.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.six_select);
                    secondOption.setBackgroundResource(R.drawable.eight_select);
                    thirdOption.setBackgroundResource(R.drawable.seven_select);
                    thirdOption.setVisibility(View.VISIBLE);

                    questionImage.setVisibility(View.INVISIBLE);
                    firstOption.setText("six");
                    secondOption.setText("eight");
                    thirdOption.setText("seven");
                    showCorrectFeedback();
                    questionText.setText("Q: What comes before 7?");
                    questionImage.setBackgroundResource(R.drawable.yes_model);

                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // The first option's "six" is the key.
                    correctAnswer = "six";




                } else {
                    showWrongFeedback();
                }


                break;

            case 35:
                // Expects "six" from case 34.
                if (selectedAnswer.equals(correctAnswer)) {
                    firstOption.setBackgroundResource(R.drawable.stomach_t);
                    secondOption.setBackgroundResource(R.drawable.heart_t);
                    thirdOption.setBackgroundResource(R.drawable.kidney_t);
                    thirdOption.setVisibility(View.VISIBLE);

                    // Shows the picture again after the run of number questions, so the heart
                    // image appears with the organ question.
                    questionImage.setVisibility(View.VISIBLE);
                   firstOption.setText("stomich");
                    secondOption.setText("lungs");
                    thirdOption.setText("kidney");
                    showCorrectFeedback();
                    questionText.setText("Q: What is the name of organ which is \n on right  of 'heart' IN IMAGE?");
                    questionImage.setBackgroundResource(R.drawable.heart_model);

                    questionIndex++;
                    score += 7;
                    scoreText.setText("Score:" + score);


                    // Repeats the first label exactly, so a change to that label must be mirrored
                    // here.
                    correctAnswer = "stomich";




                } else {
                    showWrongFeedback();
                }


                break;

            // Judges the last question and, on a match, ends the quiz. All options and the
            // question are hidden, so later taps cannot reach checkAnswer, and questionIndex stays
            // at 36. This case has no else branch, so a wrong pick here gives no sound or blink
            // and leaves the screen unchanged.
            case 36:
                if (selectedAnswer.equals(correctAnswer)) {

                firstOption.setVisibility(View.INVISIBLE);
                    secondOption.setVisibility(View.INVISIBLE);
                    thirdOption.setVisibility(View.INVISIBLE);

                    questionText.setVisibility(View.INVISIBLE);
                    questionImage.setVisibility(View.INVISIBLE);


                    showCorrectFeedback();
                    // These labels are written while the options are hidden, so they only appear
                    // if something makes the options visible again.
                    firstOption.setText("Best ");
                    secondOption.setText("of");
                    thirdOption.setText("Luck ");


                    scoreText.setText("Score:77");
                    // Shows the accumulated score, which is 238 at this point, because each of
                    // cases 2 to 35 added 7 exactly once.
                    scoreText.setText("Score:" + score);
                    endText.setVisibility(View.VISIBLE);
                    // Runs for one second with 100 ms ticks. Both callbacks are empty, so it
                    // changes nothing on screen.
                    resultTimer = new CountDownTimer(1000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {


                        }
                    }.start();

                }



            // Reached when case 36 ends without a break, and for any index outside 2 to 36. Either
            // way it does nothing.
            default:
                break;

        }
    }


    //For playing correct sound
    public void showCorrectFeedback() {
        // The sound starts first, then a timer whose ticks only count. The visible result of a
        // correct answer is therefore the sound plus the new question drawn by the caller.
        playCorrectSound();
        // Resets the counter shared with the wrong-answer blink.
        tickCount = 1;
        // Runs for 2.2 s with a tick about every 700 ms. Its branches are empty, so it changes no
        // views.
        new CountDownTimer(2200, 700) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickCount++;
                if (tickCount % 2 == 0) {

                }
                if (tickCount % 2 != 0) {
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    //For showing wrong image and  play wrong sound



    public void showWrongFeedback() {
        // play wrong sound accordingly
        playWrongSound();
        // Starting at 1 makes the first tick, which comes right after start, push the count to 2.
        // The image therefore shows at once instead of one interval later.
        tickCount = 1;
        new CountDownTimer(2200, 700) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Successive ticks take tickCount to 2, 3, 4 and so on, so supportImage is shown,
                // hidden and shown again in turn, starting shown.
                tickCount++;
                if (tickCount % 2 == 0) {
                    // Raises the image above its sibling views so the blink is not drawn
                    // underneath them.
                    supportImage.bringToFront();
                     supportImage.setVisibility(View.VISIBLE);
                }
                if (tickCount % 2 != 0) {
                    supportImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // Hides the image when the timer ends, whatever the last tick left, so this blink
                // finishes with the image hidden.
                supportImage.setVisibility(View.INVISIBLE);

            }
        }.start();
    }


    //playCorrectSound
    public void playCorrectSound() {
        // release is allowed in any player state, including the unprepared player made in
        // onCreate. The field is then replaced by a new instance from create, which comes back
        // already prepared, so start needs no prepare step.
        mediaPlayer.release();
        // create loads the raw sound into a new player. The completion listener below is empty, so
        // after playback this player stays in the field until the next sound or onDestroy releases
        // it.
        mediaPlayer = MediaPlayer.create(context, R.raw.crrct1);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });

        mediaPlayer.start();
    }



    //For play wrong answer sound

    public void playWrongSound() {
        // Same order as playCorrectSound. Releasing after create would free the new player before
        // start.
        mediaPlayer.release();

        // Same steps with the wrong-answer sound. Both methods release and replace the one shared
        // field, so a new sound stops any sound still playing.
        mediaPlayer = MediaPlayer.create(context, R.raw.wrng2);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });

        mediaPlayer.start();
    }

    @Override
    public void onBackPressed() {
        // The default behaviour finishes the Activity, which leads on to onDestroy and the player
        // release there.
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Releases whichever player the field holds at this point: the unprepared one from
        // onCreate if no sound was ever played, or else the last one created.
        mediaPlayer.release();
        super.onDestroy();
    }




}
