/*
 * Runs a tap-the-letter quiz in which a prompt names one letter and each of 26 buttons checks
 * whether it is the one asked for. onCreate finds the views, starts a polling timer, and then
 * calls setButtonListeners and startGame, which asks for G. Each right tap before Z adds 5 to
 * score, shows the next prompt and moves expectedLetter along a fixed chain that visits each
 * letter once and ends at Z. A wrong tap plays a sound, blinks the question image and takes a
 * life, while the polling timer, not onClick, notices when lives run out and restarts the
 * activity. soundPlayer is shared by the two sound methods, and both release the current player
 * before making a new one.
 */
package com.example.sample.kidslearn.preeschoollearning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.kids.youtubeapp.R;

/**
 * The activity is its own click listener for every letter button, and onClick tells the buttons
 * apart by view id.
 */
public class TapLetter extends Activity implements View.OnClickListener {
	TextView questionText;
	TextView scoreText;
	private MediaPlayer soundPlayer;
	/**
	 * Filled from the layout in onCreate and read by setButtonListeners and by the highlight
	 * timers in onClick.
	 */
	Button buttonA,buttonB,buttonC,buttonD,buttonE,buttonF,buttonG,buttonH,buttonI,buttonJ,buttonK,buttonL,buttonM,buttonN,buttonO,buttonP,buttonQ;
	Button buttonR,buttonS,buttonT,buttonU,buttonV,buttonW,buttonX,buttonY,buttonZ;
	/**
	 * Set to this activity in onCreate; MediaPlayer.create in the sound methods uses it as the
	 * context.
	 */
	Context context;
	/**
	 * Lowered by one per wrong tap and checked by the polling timer in onCreate, which restarts
	 * the quiz at 0 or below and sets this back to 7.
	 */
	int livesLeft=7;
	/** The polling timer started in onCreate; cancelled in onDestroy. */
	CountDownTimer livesTimer;
	/**
	 * Shared by the blink timer: an even value shows the question image and an odd value hides it.
	 */
	int blinkCount;
	/**
	 * Grows by 5 on each right tap and is written to scoreText, padded with spaces in most cases.
	 */
	int score=0;
	/**
	 * Blinked by showWrongAnswerFeedback and left hidden when a blink run ends.
	 */
	ImageView questionImage;
	int stage=1;
	/**
	 * Holds the value the next right tap must match, with "acolor" standing for the A step.
	 * onClick compares it with ==, which compares references in Java. It matches because every
	 * value assigned is a string literal and equal literals share one interned instance, so any
	 * new value must also be a literal.
	 */
	String expectedLetter=null;
	/**
	 * Set to 1 by the Z case once the chain is finished, and read in that same case's else branch.
	 */
	int levelComplete=0;
	
	/**
	 * Sets the first step of the chain. It writes to questionText, so onCreate calls it last,
	 * after the views are found.
	 */
	protected void startGame (){
		stage = 1;
		questionText.setText("Tap on G");
		expectedLetter="g";
		
		
	}
	/**
	 * Each field must already hold its view or this throws NullPointerException, which is why
	 * onCreate runs it after the findViewById block.
	 */
	protected void setButtonListeners(){
		
		buttonA.setOnClickListener(this);
		buttonB.setOnClickListener(this);
		buttonC.setOnClickListener(this);
		buttonD.setOnClickListener(this);
		buttonE.setOnClickListener(this);
		buttonF.setOnClickListener(this);
		buttonG.setOnClickListener(this);
		buttonH.setOnClickListener(this);
		buttonI.setOnClickListener(this);
		buttonJ.setOnClickListener(this);
		buttonK.setOnClickListener(this);
		buttonL.setOnClickListener(this);
		buttonM.setOnClickListener(this);
		buttonN.setOnClickListener(this);
		buttonO.setOnClickListener(this);
		buttonP.setOnClickListener(this);
		buttonQ.setOnClickListener(this);
		buttonR.setOnClickListener(this);
		buttonS.setOnClickListener(this);
		buttonT.setOnClickListener(this);
		buttonU.setOnClickListener(this);
		buttonV.setOnClickListener(this);
		buttonW.setOnClickListener(this);
		buttonX.setOnClickListener(this);
		buttonY.setOnClickListener(this);
		buttonZ.setOnClickListener(this);
		
		
	}
	public void showWrongAnswerFeedback() {
		
		playWrongSound();
		// Reset on each call so a run starts from the visible phase. Two quick wrong taps run two
		// timers that share this one counter.
		blinkCount = 1;
		
			// Blinks the question image a few times
			new CountDownTimer(2200, 700) {

				// Trace: the caller sets blinkCount to 1, so the first tick makes it 2 and shows
				// the image, the next makes it 3 and hides it, and so on. Ticks come about every
				// 700 ms over 2.2 s.
				public void onTick(long millisUntilFinished) {
					
					blinkCount++;
					if (blinkCount % 2 == 0) {
						questionImage.setVisibility(View.VISIBLE);
					}
					if (blinkCount % 2 != 0) {
						questionImage.setVisibility(View.INVISIBLE);
					}
				}

				// Hides the image at the end, whatever phase the last tick left it in.
				public void onFinish() {
					questionImage.setVisibility(View.INVISIBLE);
				}
			}.start();
		
		}
	public void playWrongSound (){
		
		// release() stops any sound still playing and frees the player before the field is
		// replaced, so a quick second tap cuts off the earlier sound. soundPlayer must not be null
		// here, which is why onCreate creates an empty player first.
		soundPlayer.release();
		// create returns a player that is already prepared, so start can follow at once.
		soundPlayer=MediaPlayer.create(context, R.raw.wrng2);
		// The listener does nothing, so the finished player stays in soundPlayer until the next
		// sound call or onDestroy releases it.
		soundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				
				}
			});
		soundPlayer.start();
	}
	public void playCorrectSound (){
		
	  // Same pattern as playWrongSound: release the current player, then create and start a fresh
	  // one for the correct sound.
	  soundPlayer.release();
	  soundPlayer=MediaPlayer.create(context, R.raw.crrct1);
	  soundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	
	      @Override
	      public void onCompletion(MediaPlayer mp) {                    
	    	
	      }
	});
	  soundPlayer.start();
	
		
	
	}
	/**
	 * Keeps the default back behaviour, which finishes the activity and so leads to onDestroy.
	 */
	@Override
	public void onBackPressed() {
		

		super.onBackPressed();
		
	}
	/**
	 * Dispatches on the tapped view's id. Most cases first start a 2 s timer that puts the hover
	 * background on at each 500 ms tick and restores the normal one at the end, so the tap shows
	 * whether or not it was right. A right tap then adds 5, sets the next prompt and expected
	 * value, and plays the correct sound. A wrong tap takes one life and runs the wrong-answer
	 * feedback.
	 */
	public void onClick (View v){
		
		switch (v.getId()){
		case R.id.buttona:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonA.setBackgroundResource(R.drawable.ahover);
				}

				public void onFinish() {
					buttonA.setBackgroundResource(R.drawable.at);
				}
			}.start();
			// The A step is stored as "acolor", which only the G case sets, so A counts only
			// straight after G; R is asked next.
			if (expectedLetter == "acolor"){
				score+=5;
				
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on R");
				scoreText.setText(""+score);
				expectedLetter="r";
				playCorrectSound();
				
			}else{
				
			
			showWrongAnswerFeedback();
			livesLeft-=1;
			}
			
			
			break;
			
		case R.id.buttonb:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonB.setBackgroundResource(R.drawable.bhover);
				}

				public void onFinish() {
					buttonB.setBackgroundResource(R.drawable.bt);
				}
			}.start();
			if (expectedLetter == "b"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on N");
				// Most cases pad the score with spaces, while the A case writes it with none.
				scoreText.setText("    "+score);
				expectedLetter="n";
				playCorrectSound();
				
					
				
			}else{
				
			// The order of these two calls differs from case to case with no effect, because the
			// lost life is only acted on at the polling timer's next tick, up to 500 ms later.
			livesLeft-=1;
			showWrongAnswerFeedback();
			
			}
			break;
			
			
		case R.id.buttonc:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					 buttonC.setBackgroundResource(R.drawable.chover);
				}

				public void onFinish() {
					 buttonC.setBackgroundResource(R.drawable.ct);
				}
			}.start();
			if (expectedLetter == "c"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on y");
				scoreText.setText("    "+score);
				expectedLetter="y";
				playCorrectSound();
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttond:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonD.setBackgroundResource(R.drawable.dhover);
				}

				public void onFinish() {
					buttonD.setBackgroundResource(R.drawable.dt);
				}
			}.start();
			if (expectedLetter == "d"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on Q");
				scoreText.setText("    "+score);
				expectedLetter="q";
				playCorrectSound();
		
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttone:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonE.setBackgroundResource(R.drawable.ehover);
				}

				public void onFinish() {
					buttonE.setBackgroundResource(R.drawable.et);
				}
			}.start();
			if (expectedLetter == "e"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on S");
				scoreText.setText("     "+score);
				expectedLetter="s";
				playCorrectSound();
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
	
				}
			break;
			
		case R.id.buttonf:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonF.setBackgroundResource(R.drawable.fhover);
				}

				public void onFinish() {
					buttonF.setBackgroundResource(R.drawable.ft);
				}
			}.start();
			if (expectedLetter == "f"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on X");
				scoreText.setText("    "+score);
				expectedLetter="x";
				playCorrectSound();
				
					
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
			
				}
			break;
			
		case R.id.buttong:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonG.setBackgroundResource(R.drawable.ghover);
				}

				public void onFinish() {
					buttonG.setBackgroundResource(R.drawable.gt);
				}
			}.start();
			// G is the first letter asked, as set by startGame. Unlike most right answers, this
			// one shows no toast.
			if (expectedLetter == "g"){
				score+=5;
				questionText.setText("Tap on A");
				scoreText.setText("    "+score);
				expectedLetter="acolor";
				playCorrectSound();
						
				}else{
					
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttonh:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonH.setBackgroundResource(R.drawable.hhover);
				}

				public void onFinish() {
					buttonH.setBackgroundResource(R.drawable.ht);
				}
			}.start();
			if (expectedLetter == "h"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on C");
				scoreText.setText("    "+score);
				expectedLetter="c";
				playCorrectSound();
				
					
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttoni:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonI.setBackgroundResource(R.drawable.ihover);
				}

				public void onFinish() {
					buttonI.setBackgroundResource(R.drawable.it);
				}
			}.start();
			if (expectedLetter == "i"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on D");
				scoreText.setText("    "+score);
				expectedLetter="d";
				playCorrectSound();
				
					
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttonj:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonJ.setBackgroundResource(R.drawable.jhover);
				}

				public void onFinish() {
					buttonJ.setBackgroundResource(R.drawable.jt);
				}
			}.start();
			if (expectedLetter == "j"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on Z");
				scoreText.setText("    "+score);
				expectedLetter="z";
				playCorrectSound();
				
					
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttonk:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonK.setBackgroundResource(R.drawable.khover);
				}

				public void onFinish() {
					buttonK.setBackgroundResource(R.drawable.kt);
				}
			}.start();
			// K leads to B. Like G, this right answer plays the sound but shows no toast.
			if (expectedLetter == "k"){
				score+=5;
				questionText.setText("Tap on B");
				scoreText.setText("    "+score);
				expectedLetter="b";
				playCorrectSound();
				
						
				}else{
					
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttonl:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonL.setBackgroundResource(R.drawable.lhover);
				}

				public void onFinish() {
					buttonL.setBackgroundResource(R.drawable.lt);
				}
			}.start();
			if (expectedLetter == "l"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on V");
				scoreText.setText("    "+score);
				expectedLetter="v";
				playCorrectSound();
				
					
				
			}else{
				
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttonm:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonM.setBackgroundResource(R.drawable.mhover);
				}

				public void onFinish() {
					buttonM.setBackgroundResource(R.drawable.mt);
				}
			}.start();
			if (expectedLetter == "m"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on P");
				scoreText.setText("    "+score);
				expectedLetter="p";
				playCorrectSound();
				
					
				
			}else{
				
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttonn:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonN.setBackgroundResource(R.drawable.nhover);
				}

				public void onFinish() {
					buttonN.setBackgroundResource(R.drawable.nt);
				}
			}.start();
			if (expectedLetter == "n"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on W");
				scoreText.setText("    "+score);
				expectedLetter="w";
				playCorrectSound();
				
				}else{
					// N, Q and Z are the only wrong branches that also show a toast.
					Toast.makeText(this,"wrong Answer", Toast.LENGTH_LONG).show();
					livesLeft-=1;
					showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttono:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonO.setBackgroundResource(R.drawable.ohover);
				}

				public void onFinish() {
					buttonO.setBackgroundResource(R.drawable.ot);
				}
			}.start();
			if (expectedLetter == "o"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on E");
				scoreText.setText("    "+score);
				expectedLetter="e";
				playCorrectSound();
				
				}else{
					
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
		case R.id.buttonp:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonP.setBackgroundResource(R.drawable.phover);
				}

				public void onFinish() {
					buttonP.setBackgroundResource(R.drawable.pt);
				}
			}.start();
			if (expectedLetter == "p"){
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on O");
				scoreText.setText("    "+score);
				expectedLetter="o";
				playCorrectSound();
				
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
			
			}
			break;
			
		case R.id.buttonq:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonQ.setBackgroundResource(R.drawable.qhover);
				}

				public void onFinish() {
					buttonQ.setBackgroundResource(R.drawable.qt);
				}
			}.start();
			if (expectedLetter == "q") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on J");
				scoreText.setText("    "+score);
				expectedLetter="j";
				playCorrectSound();
				
				}else{
					Toast.makeText(this,"wrong Answer", Toast.LENGTH_LONG).show();
					livesLeft-=1;
					showWrongAnswerFeedback();
					
				}
			break;
			
			
		case R.id.buttonr:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonR.setBackgroundResource(R.drawable.rhover);
				}

				public void onFinish() {
					buttonR.setBackgroundResource(R.drawable.rt);
				}
			}.start();
			if (expectedLetter == "r") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				
				questionText.setText("Tap on F");
				scoreText.setText("    "+score);
				expectedLetter="f";
				playCorrectSound();
			}else{
				
			livesLeft-=1;
			showWrongAnswerFeedback();
			
			}
			break;
			
		case R.id.buttons:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonS.setBackgroundResource(R.drawable.shover);
				}

				public void onFinish() {
					buttonS.setBackgroundResource(R.drawable.st);
				}
			}.start();
			if (expectedLetter == "s") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on U");
				scoreText.setText("    "+score);
				expectedLetter="u";
				playCorrectSound();
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
				
				}
			break;
			
			
		case R.id.buttont:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonT.setBackgroundResource(R.drawable.thover);
				}

				public void onFinish() {
					buttonT.setBackgroundResource(R.drawable.tt);
				}
			}.start();
			if (expectedLetter == "t") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on K");
				scoreText.setText("    "+score);
				expectedLetter="k";
				playCorrectSound();
				
				}else{
					livesLeft-=1;
					showWrongAnswerFeedback();
					
				}
			break;
			
		case R.id.buttonu:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonU.setBackgroundResource(R.drawable.uhover);
				}

				public void onFinish() {
					buttonU.setBackgroundResource(R.drawable.ut);
				}
			}.start();
			if (expectedLetter == "u") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on L");
				scoreText.setText("    "+score);
				expectedLetter="l";
				playCorrectSound();
				
			}else{
				
			livesLeft-=1;
			showWrongAnswerFeedback();
			
			}
			break;
			
			
		case R.id.buttonv:
			if (expectedLetter == "v") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on I");
				scoreText.setText("    "+score);
				expectedLetter="i";
				playCorrectSound();
				
			}else{livesLeft-=1;
					showWrongAnswerFeedback();
					
				}
			break;
			
		case R.id.buttonw:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonW.setBackgroundResource(R.drawable.whover);
				}

				public void onFinish() {
					buttonW.setBackgroundResource(R.drawable.wt);
				}
			}.start();
			if (expectedLetter == "w") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				questionText.setText("Tap on H");
				scoreText.setText("    "+score);
				expectedLetter="h";
				playCorrectSound();
			}else {
				livesLeft-=1;
				showWrongAnswerFeedback();
			
				
			}
			break;
			
		case R.id.buttonx:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonX.setBackgroundResource(R.drawable.xhover);
				}

				public void onFinish() {
					buttonX.setBackgroundResource(R.drawable.xt);
				}
			}.start();
			if (expectedLetter == "x") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				
				questionText.setText("Tap on T");
				scoreText.setText("    "+score);
				expectedLetter="t";
				playCorrectSound();
				
			}else{
				livesLeft-=1;
				showWrongAnswerFeedback();
				
			}
			break;
			
		
			
		case R.id.buttony:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonY.setBackgroundResource(R.drawable.yhover);
				}

				public void onFinish() {
					buttonY.setBackgroundResource(R.drawable.yt);
				}
			}.start();
			
			 // Puts the hover background on at once, ahead of the timer's first tick.
			 buttonY.setBackgroundResource(R.drawable.yhover);
			if (expectedLetter == "y") {
				score+=5;
				Toast.makeText(this,"Right Answer", Toast.LENGTH_LONG).show();
				
				questionText.setText("Tap on M ");
				scoreText.setText("    "+score);
				expectedLetter="m";
				playCorrectSound();
				
			}else{
				 showWrongAnswerFeedback();
				 livesLeft-=1;
				 
			}
			break;
			
		case R.id.buttonz:
			new CountDownTimer(2000, 500) {
				public void onTick(long millisUntilFinished) {
					
					buttonZ.setBackgroundResource(R.drawable.zhover);
				}

				public void onFinish() {
					buttonZ.setBackgroundResource(R.drawable.zt);
				}
			}.start();
			// Z is the last step of the chain and is reached from J. It adds nothing to score.
			if (expectedLetter == "z") {
				levelComplete=1;
				Toast.makeText(this,"Congrats! You have cOMPLETED fIRST lEVEL\n" +
						" nOW sTART sECOND leVEL " , Toast.LENGTH_LONG).show();
				
				// The text is fixed rather than taken from score. After 25 right taps before Z,
				// score is 125, while 130 is 26 letters at 5 each.
				scoreText.setText("    "+"130");
				questionText.setText("Good Luck...");
				playCorrectSound();
				
				// Opens TapLetterComplex. This activity is not finished here, so its polling timer
				// keeps running behind the new screen.
				Intent next = new Intent (TapLetter.this, TapLetterComplex.class);
				startActivity(next);
			}else{
				
				// Once the level is marked done, a missed Z takes no life and gives no feedback.
				if(levelComplete!=1){
					livesLeft-=1;
					showWrongAnswerFeedback();
					
					Toast.makeText(this,"wrong Answer", Toast.LENGTH_LONG).show();
				}
			}
			break;
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: the content view must be set before any findViewById. soundPlayer and
		// context must be set before a tap can play a sound, and the buttons and text views must
		// be found before setButtonListeners and startGame use them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tapletter);
		// Gives playWrongSound and playCorrectSound a player to release on their first call.
		soundPlayer=new MediaPlayer();
		context =this;
		questionImage = (ImageView) findViewById(R.id.imageView_questionsupport1);
		
		 // Restarts the game once all chances are used up
		 livesTimer = new CountDownTimer(70000000,500) {

	         // The timer runs for 70,000,000 ms, about 19.4 hours, so in practice only the ticks
	         // matter. They run on the main thread that started the timer, the same thread as
	         // onClick, so the read of livesLeft here does not race with a tap.
	         public void onTick(long millisUntilFinished) {
	         // Several wrong taps can come between two ticks, so the count may be below 0 here.
	         if (livesLeft <= 0) {
	        	 
	            Toast.makeText(TapLetter.this, "Game Over..! your have lost avaiable chances " +
	            		"\n 'PLAY AGAIN'..",Toast.LENGTH_LONG).show();
	            
	            // Starting a fresh TapLetter and finishing this one gives a new instance that
	            // begins again at G with score 0 and 7 lives. This instance's onDestroy then stops
	            // its timer and frees its player.
	            Intent restart = new Intent(TapLetter.this, TapLetter.class);
	                startActivity(restart);
	                finish();
	            
	            // Resetting right after starting the new screen makes the check fire once each
	            // time the count runs out, not on every 500 ms tick.
	            livesLeft=7;
	            }
	         }
	         public void onFinish() {

	         
	        	
	         }
	      }.start();
		
		// Each field gets the button with the matching layout id, and onClick matches taps by
		// those same ids.
		buttonA= (Button) findViewById(R.id.buttona);
		buttonB= (Button) findViewById(R.id.buttonb);
		buttonC= (Button) findViewById(R.id.buttonc);
		buttonD= (Button) findViewById(R.id.buttond);
		buttonE= (Button) findViewById(R.id.buttone);
		buttonF= (Button) findViewById(R.id.buttonf);
		buttonG= (Button) findViewById(R.id.buttong);
		buttonH= (Button) findViewById(R.id.buttonh);
		buttonI= (Button) findViewById(R.id.buttoni);
		buttonJ= (Button) findViewById(R.id.buttonj);
		buttonK= (Button) findViewById(R.id.buttonk);
		buttonL= (Button) findViewById(R.id.buttonl);
		buttonM= (Button) findViewById(R.id.buttonm);
		buttonN= (Button) findViewById(R.id.buttonn);
		buttonO= (Button) findViewById(R.id.buttono);
		buttonP= (Button) findViewById(R.id.buttonp);
		buttonQ= (Button) findViewById(R.id.buttonq);
		buttonR= (Button) findViewById(R.id.buttonr);
		buttonS= (Button) findViewById(R.id.buttons);
		buttonT= (Button) findViewById(R.id.buttont);
		buttonU= (Button) findViewById(R.id.buttonu);
		buttonV= (Button) findViewById(R.id.buttonv);
		buttonW= (Button) findViewById(R.id.buttonw);
		buttonX= (Button) findViewById(R.id.buttonx);
		buttonY= (Button) findViewById(R.id.buttony);
		buttonZ= (Button) findViewById(R.id.buttonz);
		
		// Both are needed before startGame and before any tap, since every right answer writes to
		// them.
		questionText = (TextView) findViewById(R.id.textquestion);
		scoreText = (TextView) findViewById(R.id.textscore);
		
		// Listeners are attached before startGame sets the first prompt, so a tap that comes in
		// between still finds expectedLetter null and counts as wrong.
		setButtonListeners();
		startGame();
		
	}

	@Override
	protected void onDestroy() {
		// Without cancel, the polling ticks would keep running on this destroyed instance for the
		// rest of the timer's span. Releasing frees whichever player the last sound call made, or
		// the empty one from onCreate if no sound was played.
		livesTimer.cancel();
		soundPlayer.release();
		super.onDestroy();
	}
}
