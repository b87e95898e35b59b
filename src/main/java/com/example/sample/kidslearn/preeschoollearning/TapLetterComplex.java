/*
 * Runs a letter-tapping quiz on a grid of 26 letter buttons: a prompt names one target, and
 * onClick checks each tap against the value held in expectedAnswer. A right tap adds 5 points,
 * shows the next prompt and stores the next expected value, so from the "u" set by resetGame a
 * game walks a fixed chain of letters that ends at Z, where a match shows the win toast. A wrong
 * tap lowers livesLeft, blinks a support image and plays a sound, and onClick itself never reads
 * the lives left. Instead a long CountDownTimer started in onCreate polls livesLeft every 500 ms
 * and, at 0 or below, replaces this activity with a fresh instance. onCreate must set up the
 * views, the player and that timer before bindButtons and resetGame run, and onDestroy cancels the
 * timer and frees the player.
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

public class TapLetterComplex extends Activity implements View.OnClickListener {
 /**
  * Starts at 7 and drops by one on every wrong tap, with no lower bound. The poll set up in
  * onCreate acts when it reads 0 or less.
  */
 int  livesLeft = 7;
        /**
         * Grows by 5 on each right answer and is shown in scoreText. Nothing in this class lowers
         * or resets it; a game-over restart gets a new instance whose field starts again at 0.
         */
        int score = 0;
        /**
         * Set to 1 only by the Z win branch and never cleared. Only the wrong-answer path of the Z
         * case reads it; the wrong-answer paths of the other buttons do not.
         */
        int gameWon = 0;
        int round=1;
        /**
         * Set to this activity in onCreate and passed to MediaPlayer.create by both sound methods.
         */
        Context context;
        /**
         * The value the next right tap must match. It is null until resetGame stores "u", and each
         * right answer replaces it with another literal. The A case matches the value "acolor"
         * rather than a single letter.
         */
        String expectedAnswer = null; 
        TextView scoreText,questionText;
        /**
         * Shared step counter for the blinking in flashWrongAnswer; its parity on each tick
         * decides whether supportImage is shown or hidden.
         */
        int blinkCount;
    /**
     * Image that blinks after a wrong tap. It is found in onCreate, so flashWrongAnswer depends on
     * onCreate having run first.
     */
    ImageView supportImage;
        /**
         * One field per letter button, filled by findViewById in onCreate. onClick tells the
         * buttons apart by view id and uses these fields only to swap each button's background
         * drawable.
         */
        Button letterA,letterB,letterC,letterD,letterE,letterF,letterG,letterH,letterI,letterJ,letterK,letterL,letterM,letterN,letterO,letterP,letterQ,letterR,letterS,letterT,letterU,letterV,letterW,letterX,letterY,letterZ;
        
        /**
         * Replaced by a new player on every answer sound. The instance made in onCreate exists so
         * the first release call has an object to act on.
         */
        private MediaPlayer mediaPlayer;
        /**
         * Long poll that watches livesLeft. It is created and started in onCreate and cancelled in
         * onDestroy.
         */
        CountDownTimer livesTimer;


        /**
         * Puts the first prompt on screen and stores its answer. It writes to questionText, so
         * onCreate calls it only after the view lookups.
         */
        protected void resetGame() {

                round=1;
                questionText.setText("Tap on letter which is Right Of z");
                // Start of the answer chain: a U tap is the first right answer, and each right tap
                // after it stores the next value in turn.
                expectedAnswer="u";
       

        }

        
        /**
         * Routes every letter button to this activity's onClick. It must run after the 26 fields
         * are filled; a field left null would make its setOnClickListener call throw.
         */
        protected void bindButtons() {

                letterA.setOnClickListener(this);
                letterB.setOnClickListener(this);
                letterC.setOnClickListener(this);
                letterD.setOnClickListener(this);
                letterE.setOnClickListener(this);
                letterF.setOnClickListener(this);
                letterG.setOnClickListener(this);
                letterH.setOnClickListener(this);
                letterI.setOnClickListener(this);
                letterJ.setOnClickListener(this);
                letterK.setOnClickListener(this);
                letterL.setOnClickListener(this);
                letterM.setOnClickListener(this);
                letterN.setOnClickListener(this);
                letterO.setOnClickListener(this);
                letterP.setOnClickListener(this);
                letterQ.setOnClickListener(this);
                letterR.setOnClickListener(this);
                letterS.setOnClickListener(this);
                letterT.setOnClickListener(this);
                letterU.setOnClickListener(this);
                letterV.setOnClickListener(this);
                letterW.setOnClickListener(this);
                letterX.setOnClickListener(this);
                letterY.setOnClickListener(this);
                letterZ.setOnClickListener(this);
               

        }
/**
 * Plays the wrong-answer sound, then makes supportImage blink for about 2.2 seconds. Every wrong
 * branch in onClick calls it.
 */
public void flashWrongAnswer()
        {

        	playWrongSound();
        	
        	// Starting at 1 means the first tick raises the counter to 2, which is even and shows
        	// the image; the next tick makes it 3 and hides it, and so on. A second wrong tap
        	// during a blink resets this shared counter while both timers keep stepping it.
        	blinkCount =1;
        	// Runs for 2200 ms with a tick every 700 ms, so the image switches between shown and
        	// hidden a few times before onFinish.
        	CountDownTimer wrongBlink = new CountDownTimer(2200,700
        			) {
				
				@Override
				public void onTick(long millisUntilFinished) {
					
					blinkCount++;
                	// The two checks are opposite parities, so each tick runs exactly one of them.
                	if(blinkCount%2==0)
                	{
                		supportImage. setVisibility(View.VISIBLE);
                		
                	}
                	if(blinkCount%2!=0)
                	{
                		supportImage. setVisibility(View.INVISIBLE);
                		
                	}
                	
				}
				
				@Override
				public void onFinish() {
					// Ends with the image hidden whatever the parity of the last tick was, so it
					// does not stay on screen after the blink.
					supportImage. setVisibility(View.INVISIBLE);
					
				}
			};
            wrongBlink.start();
        	
        }
        /**
         * release stops a clip still playing from the previous answer and frees its player, so
         * sounds do not overlap. The field then points to a fresh player for the wrong-answer
         * clip. The completion listener does nothing.
         */
        public void playWrongSound()
    	{

    		mediaPlayer.release();
    		mediaPlayer = MediaPlayer.create(context,R.raw.wrng2);
    		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
    	    {
    	      public void onCompletion(MediaPlayer mp)
    	      {
    	      }
    	    });
    		mediaPlayer.start();
    	}
        /**
         * Follows the same release-then-create order as playWrongSound, but loads the
         * correct-answer clip. Each call drops the player held in the field and keeps the new one
         * until the next sound or onDestroy.
         */
        public void playCorrectSound()
    	{
    		
    		mediaPlayer.release();
    		mediaPlayer = MediaPlayer.create(context,R.raw.crrct1);
    		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
    	    {
    	      public void onCompletion(MediaPlayer mp)
    	      {
    	      }
    	    });
    		mediaPlayer.start();
    		
    	}
        /**
         * Only defers to the default back handling, which finishes the activity; onDestroy then
         * cancels livesTimer and frees the player.
         */
        public void onBackPressed() {

            super.onBackPressed();

        }
        /**
         * Handles a tap on any letter button. Most cases first start a two-second highlight for
         * the tapped button and then compare expectedAnswer with that button's value. A match adds
         * 5, updates the prompt and score text, moves expectedAnswer on and plays the right sound.
         * A miss shows a toast, takes one life and calls flashWrongAnswer.
         */
        @Override
        public void onClick(View v) {

                // Buttons are told apart by view id; an id with no case here falls through the
                // switch and does nothing.
                switch(v.getId()) { 

                case R.id.buttonx:
                	// Runs 2000 ms with 500 ms ticks: each tick sets the hover drawable again, and
                	// onFinish puts the plain drawable back about two seconds after the tap. Each
                	// tap makes its own timer, so on quick repeated taps an earlier onFinish can
                	// restore the plain look until a later timer's next tick sets the hover
                	// drawable again.
                	CountDownTimer xrectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterX. setBackgroundResource(R.drawable.xhover);
							
						}
						
						@Override
						public void onFinish() {
							letterX. setBackgroundResource(R.drawable.xt);
							
						}
					};
					xrectangle.start();
                       // expectedAnswer only ever holds string literals, and Java interns literals
                       // with the same text, so this reference comparison is true exactly when the
                       // texts match. Null never matches.
                       if( "x"== expectedAnswer)  {
                    	   score +=5;
                 		  Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                 		  questionText.setText("Tap on letter which is Below J");
                 		  scoreText.setText("    "+score);
                 		  // The next right tap is button A, whose case compares against this value
                 		  // and not against a single letter. In a game played from the start this
                 		  // X match is the second right tap, so the score is 10 here.
                 		  expectedAnswer = "acolor";
                 		
                 		  playCorrectSound();
                       }
                       else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   // Lives drop here without a game-over check. The livesTimer poll in
                    	   // onCreate sees the new count within about 500 ms.
                    	   livesLeft--;
                    	   flashWrongAnswer();
                    	   
                       }
                       break;
             
                case R.id.buttont:
                	CountDownTimer trectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterT. setBackgroundResource(R.drawable.thover);
							
						}
						
						@Override
						public void onFinish() {
							letterT. setBackgroundResource(R.drawable.tt);
							
						}
					};
					trectangle.start();
                       // A match moves expectedAnswer from "t" to "e". In a game played from the
                       // start it is the eleventh right tap, so the score shown becomes 55.
                       if( "t"== expectedAnswer)  {
                    	 
                    	   score +=5;
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                       		  questionText.setText("Tap on Orangr Colored E");
                       		  scoreText.setText("    "+score);
                       		  expectedAnswer = "e";
                       		
                       		  playCorrectSound();
                   	   
                       }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 
                    	   flashWrongAnswer();
                    	   
                       }
                       break;
                case R.id.buttonj:
                	CountDownTimer jrectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterJ. setBackgroundResource(R.drawable.jhover);
							
						}
						
						@Override
						public void onFinish() {
							letterJ. setBackgroundResource(R.drawable.jt);
							
						}
					};
					jrectangle.start();
                       // A match moves expectedAnswer from "j" to "v"; from the start this is the
                       // fifteenth right tap, giving a score of 75.
                       if( "j"== expectedAnswer)   {
                    	   score +=5; 
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                       		  questionText.setText("Tap on  Green Colored V");
                       		  scoreText.setText("    "+score);
                       		  expectedAnswer = "v";
                       		
                       		  playCorrectSound();
                   	  
                       }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--;
                    	   flashWrongAnswer(); 
                    	    
                       }
                       break;
                case R.id.buttonb:
                	CountDownTimer brectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterB. setBackgroundResource(R.drawable.bhover);
							
						}
						
						@Override
						public void onFinish() {
							letterB. setBackgroundResource(R.drawable.bt);
							
						}
					};
					brectangle.start();
                        // A match stores "m", so the M button becomes the next right tap.
                        if("b" == expectedAnswer) {
                        	score +=5;
                        	Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                      		  questionText.setText("Tap on letter which is Below U");
                      		  scoreText.setText("    "+score);
                  			expectedAnswer = "m";
                  			  
                  			playCorrectSound(); 
            		 
                        }else {
                     	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                     	   livesLeft--; 
                     	  flashWrongAnswer();
                        }
                        break;
                case R.id.buttona:
                	CountDownTimer arectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterA. setBackgroundResource(R.drawable.ahover);
							
						}
						
						@Override
						public void onFinish() { 
							letterA. setBackgroundResource(R.drawable.at);
							 
						}
					};
					arectangle.start();
                       // Compared against "acolor", the value stored by the X case. A match is the
                       // third right tap from the start (score 15) and moves expectedAnswer on to
                       // "g".
                       if("acolor" == expectedAnswer)  {
                    	   score +=5;
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                     		  questionText.setText("Tap on letter which is Right Of H"); 
                     		  scoreText.setText(""+score);
                     		  expectedAnswer = "g";
                     		  playCorrectSound();
                    	   
                       }  else {
                    	   // The same three wrong-answer steps as in the other cases, in a
                    	   // different order. All of them finish before the poll can read
                    	   // livesLeft, so the order does not change what the player sees.
                    	   flashWrongAnswer();
                    	   livesLeft--;
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   
                       }
                       break; 
                       case R.id.buttonl:
                       	CountDownTimer lrectangle =new CountDownTimer(2000,500) {
       						
       						@Override
       						public void onTick(long millisUntilFinished) {
       							
       							letterL. setBackgroundResource(R.drawable.lhover);
       							
       						}
       						
       						@Override
       						public void onFinish() {
       							letterL. setBackgroundResource(R.drawable.lt);
       							
       						}
       					};
       					lrectangle.start();
                           // A match stores "q", so the Q button becomes the next right tap.
                           if( "l"== expectedAnswer)    {
                        	   score +=5;
                        	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                         		  questionText.setText("Tap on Yellow Color Q");
                         		  scoreText.setText("    "+score);
                         		  expectedAnswer = "q";
                         		
                         		  playCorrectSound();
                       	   }    else {
                        	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                        	   livesLeft--; 
                        	   flashWrongAnswer();
                        	   
                           }
                           break;

                case R.id.buttonw:
                	CountDownTimer wrectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterW. setBackgroundResource(R.drawable.whover);
							
						}
						
						@Override
						public void onFinish() {
							letterW. setBackgroundResource(R.drawable.wt);
							
						}
					};
					wrectangle.start();
                        // A match moves expectedAnswer from "w" to "k"; from the start this is the
                        // seventh right tap, giving a score of 35.
                        if( "w"== expectedAnswer) {
                        	score +=5;
                        	Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                      		  questionText.setText("Tap on Yellow Colored K"); 
                      		  scoreText.setText("    "+score);
                      			expectedAnswer = "k";
                      			  
                      			playCorrectSound(); 
            		 
            		
                        	  }
                    	   else {
                    		   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    		   livesLeft--; 
                        	   flashWrongAnswer();
                    	   }
                        break; 

                case R.id.buttonr:
                	CountDownTimer rrectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterR. setBackgroundResource(R.drawable.rhover);
							
						}
						
						@Override
						public void onFinish() {
							 
							letterR. setBackgroundResource(R.drawable.rt);
						}
					};
					rrectangle.start();
                       // A match moves expectedAnswer from "r" to "i"; from the start this is the
                       // thirteenth right tap, giving a score of 65.
                       if("r" == expectedAnswer)   {
                    	   score +=5;
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                     		  questionText.setText("Tap on I Which is on left of S"); 
                     		  scoreText.setText("    "+score);
                     		  expectedAnswer = "i";
                     		  playCorrectSound();
                    	   
                       }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 
                    	   flashWrongAnswer();
                    	   
                       }
                       break; 
                       case R.id.buttonc:
                       	CountDownTimer crectangle =new CountDownTimer(2000,500) {
       						
        						@Override
        						public void onTick(long millisUntilFinished) {
        							
        							letterC. setBackgroundResource(R.drawable.chover);
        							
        						}
        						@Override
        						public void onFinish() {
        							letterC. setBackgroundResource(R.drawable.ct);
        							
        						}
        					};
        					crectangle.start();
                               // A match stores "y", the same value the V case stores, so the Y
                               // button becomes the next right tap.
                               if( "c"== expectedAnswer)   {
                            	   score +=5;
                            	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                             		  questionText.setText("Tap on y"); 
                             		  scoreText.setText("    "+score);
                             		  expectedAnswer = "y";
                             		  playCorrectSound();
                           	   
                               }else {
                            	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                            	   livesLeft--; 
                            	   flashWrongAnswer();
                                  
                               }
                               break;
                case R.id.buttone:
                 	CountDownTimer erectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterE. setBackgroundResource(R.drawable.ehover);
							
						}
						
						@Override
						public void onFinish() {
							letterE. setBackgroundResource(R.drawable.et);
							
						}
					};
					erectangle.start();
                           // A match moves expectedAnswer from "e" to "r"; from the start this is
                           // the twelfth right tap, giving a score of 60.
                           if("e" == expectedAnswer)  {
                        	   score +=5;
                        	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                          		  questionText.setText("Tap on Letter which is above I"); 
                          		  scoreText.setText("     "+score);
                          		  expectedAnswer = "r";
                          		  playCorrectSound(); 
                        	   
                           }else {
                        	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                        	   livesLeft--; 
                        	   flashWrongAnswer();
                        	   
                           }
                           break;

                case R.id.buttons:
                	CountDownTimer srectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterS. setBackgroundResource(R.drawable.shover);
							
						}
						@Override
						public void onFinish() {
							letterS. setBackgroundResource(R.drawable.st);
							
						}
					};
					srectangle.start();
                       // A match moves expectedAnswer from "s" to "w"; from the start this is the
                       // sixth right tap, giving a score of 30. Both the H case and the O case
                       // store "s".
                       if( "s"== expectedAnswer)    {
                    	   score +=5;
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                      		  questionText.setText("Tap on Red Colored W"); 
                      		  scoreText.setText("    "+score);
                      		  expectedAnswer = "w";
                      		  playCorrectSound();
                    	   
                       }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 
                    	   flashWrongAnswer();
                       } 
                      break;

                case R.id.buttond:
                	CountDownTimer drectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterD. setBackgroundResource(R.drawable.dhover);
							
						}
						@Override
						public void onFinish() {
							letterD. setBackgroundResource(R.drawable.dt);
							
						}
					};
					drectangle.start();
                       // A match stores "q", the same value the L case stores.
                       if( "d"== expectedAnswer)  {
                    	   score +=5;
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                     		  questionText.setText("Tap on Q");
                     		  scoreText.setText("    "+score);  
                     		  expectedAnswer = "q";
                     		  playCorrectSound(); 
                    	   
                       }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 
                    	   flashWrongAnswer();
                       } 
                      break;

                case R.id.buttono:
                	CountDownTimer orectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterO. setBackgroundResource(R.drawable.ohover);
							
						}
						
						@Override
						public void onFinish() {
							letterO. setBackgroundResource(R.drawable.ot);
							
						}
					};
					orectangle.start();
                       // A match stores "s", the same value the H case stores, so the S button
                       // becomes the next right tap.
                       if( "o"== expectedAnswer) {
                    	   score +=5;
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                    	   questionText.setText("Tap on Letter which is Right of I");
                    	   scoreText.setText("    "+score);  
                    	   expectedAnswer = "s";
                    	   playCorrectSound();
                        	   }else {
                          	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                          	   livesLeft--; 
                          	    flashWrongAnswer();
                          	   
                             }
                break; 

                case R.id.buttoni:
                	CountDownTimer irectangle =new CountDownTimer(2000,500
        					) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterI. setBackgroundResource(R.drawable.ihover);
							
						}
						
						@Override
						public void onFinish() {
							letterI. setBackgroundResource(R.drawable.it);
							
						}
					};
					irectangle.start();
                       // A match moves expectedAnswer from "i" to "j"; from the start this is the
                       // fourteenth right tap, giving a score of 70.
                       if( "i"== expectedAnswer)   {
                    	   score +=5;
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                    	   questionText.setText("Tap on orange Colored J");
                    	   scoreText.setText("    "+score);
                    	   expectedAnswer = "j";
                    	   playCorrectSound();
                    	   
                       }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 
                    	   flashWrongAnswer();
                       }
                       break;  

                case R.id.buttony:
                	CountDownTimer yrectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterY.setBackgroundResource(R.drawable.yhover);
							
						}
						
						@Override
						public void onFinish() {
							letterY. setBackgroundResource(R.drawable.yt);
							
						}
					};
					yrectangle.start();
                         // Sets the hover drawable directly as well as through the timer's ticks.
                         // The timer's onFinish still restores the plain drawable about two
                         // seconds later.
                         letterY. setBackgroundResource(R.drawable.yhover);
                         // A match moves expectedAnswer to "z", the last step before the win; from
                         // the start this is the seventeenth and last scoring tap, so the score
                         // reaches 85.
                         if( "y"== expectedAnswer) {
                        	 score +=5;
                        	 Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                       	   questionText.setText("Tap on Green Z ");  
                       	   scoreText.setText("    "+score);  
                       	   expectedAnswer = "z";
                       	   playCorrectSound();

                        	   }else {
                    	   // Same wrong-answer steps with the flash first; the poll reads the
                    	   // lowered count on its next tick either way.
                    	   flashWrongAnswer();
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 

                       }
                       break;  

                        case R.id.buttonn:
                        	CountDownTimer nrectangle =new CountDownTimer(2000,500) {
        						
        						@Override
        						public void onTick(long millisUntilFinished) {
        							 
        							letterN. setBackgroundResource(R.drawable.nhover);
        							
        						}
        						
        						@Override
        						public void onFinish() {
        							letterN. setBackgroundResource(R.drawable.nt);
        							
        						}
        					};
        					nrectangle.start();
                               // A match moves expectedAnswer from "n" to "f"; from the start this
                               // is the ninth right tap, giving a score of 45.
                               if("n" == expectedAnswer) {
                            	   score +=5;
                            	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                          		  questionText.setText("Tap on Green Colored F Below Z");
                          		  scoreText.setText("    "+score);
                          		  expectedAnswer = "f"; 
                          		  playCorrectSound();
                        	   
                           }else {
                        	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                        	   livesLeft--; 
                        	   flashWrongAnswer();
                        	   
                           }
                           break; 

                case R.id.buttonv:
                                   // Unlike the other cases, a V tap starts no highlight timer, so
                                   // the button's background stays as it is. A match is the
                                   // sixteenth right tap from the start (score 80) and stores "y".
                                   if("v" ==expectedAnswer)   {
                                	   score +=5;
                                	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                             		  questionText.setText("Tap on Letter which is after A"); 
                             		  scoreText.setText("    "+score);
                             		  expectedAnswer ="y";
                             		  playCorrectSound();
                    }else {
                        Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                        livesLeft--; 
                       flashWrongAnswer(); 
               }
                break; 

                case R.id.buttonu:
                	CountDownTimer urectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterU. setBackgroundResource(R.drawable.uhover);
							
						}
						
						@Override
						public void onFinish() {
							letterU. setBackgroundResource(R.drawable.ut);
							
						}
					};
					urectangle.start();
                                // "u" is the value resetGame stores, so in each new game the first
                                // right tap is here. A match gives a score of 5 and moves on to
                                // "x".
                                if("u" == expectedAnswer) {
                                	score +=5;
                                	Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                              		  questionText.setText("Tap on letter which is Left Of T");
                              		  scoreText.setText("    "+score);
                              			expectedAnswer = "x";
                              			  
                              			playCorrectSound(); 
                		 
                                                  }else {
                               Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                               livesLeft--; 
                              flashWrongAnswer();
                }
                break;

                case R.id.buttonf:
                	CountDownTimer frectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterF. setBackgroundResource(R.drawable.fhover);
							
						}
						
						@Override
						public void onFinish() {
							letterF. setBackgroundResource(R.drawable.ft);
							
						}
					};
					frectangle.start();
                        // A match moves expectedAnswer from "f" to "t"; from the start this is the
                        // tenth right tap, giving a score of 50.
                        if( "f" == expectedAnswer) {
                        	score +=5;
                        	Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                       		  questionText.setText("Tap on Letter Which is Right Of x");  
                       		  scoreText.setText("    "+score);
                       		  expectedAnswer = "t"; 
                       		  playCorrectSound();
                    	   
                        }else {
                     	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                     	   livesLeft--; 
                     	   flashWrongAnswer();
                     	   
                   }
                    break;


                case R.id.buttonz:
                	
                	CountDownTimer zrectangle =new CountDownTimer(2000,500) {
   						
  						@Override
  						public void onTick(long millisUntilFinished) {
  							
  							letterZ. setBackgroundResource(R.drawable.zhover);
  							
  						}
  						
  						// Still overrides CountDownTimer.onFinish without the annotation, because
  						// the signature matches.
  						public void onFinish() {
  							letterZ. setBackgroundResource(R.drawable.zt);
  							
  						}
  					};
  					zrectangle.start();
                      	   // The win branch sets gameWon and shows the running score, and the score
                      	   // field is not changed. expectedAnswer stays "z", so every later Z tap
                      	   // repeats this branch.
                      	   if("z" ==expectedAnswer) {
                      		 gameWon =1;
                      		  Toast.makeText(this, "Congrats! You have won the Game \n your Score is "+score+" ",Toast.LENGTH_LONG).show();
                      		  scoreText.setText("    "+score);
                      		  questionText.setText("Good Luck...");
                      		  playCorrectSound();
                      		  
                      	   }
                       else {
                    	   // A Z tap that does not match costs a life and blinks the image only
                    	   // while gameWon is not 1.
                    	   if( gameWon!=1) {
                    	   livesLeft--;  
                    	   flashWrongAnswer();
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                       }
                       }
                      break;

                case R.id.buttonk:
                	CountDownTimer krectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterK. setBackgroundResource(R.drawable.khover);
							
						}
						
						@Override
						public void onFinish() {
							letterK. setBackgroundResource(R.drawable.kt);
							
						}
					};
					krectangle.start();
                           // A match moves expectedAnswer from "k" to "n"; from the start this is
                           // the eighth right tap, giving a score of 40.
                           if( "k" == expectedAnswer) {
                        	   score +=5;
                        	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                         		  questionText.setText("Tap on Blue Colored N");  
                         		  scoreText.setText("    "+score);
                         		  expectedAnswer = "n"; 
                         		  playCorrectSound();
                        	   
                           }else {
                        	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                        	   livesLeft--; 
                        	   flashWrongAnswer();
                        	   
                          }
                   break;

                   case R.id.buttonh:
                   	CountDownTimer hrectangle =new CountDownTimer(2000,500) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterH. setBackgroundResource(R.drawable.hhover);
							
						}
						
						@Override
						public void onFinish() {
							letterH. setBackgroundResource(R.drawable.ht);
							
						}
					};
					hrectangle.start();
                       // A match moves expectedAnswer from "h" to "s"; from the start this is the
                       // fifth right tap, giving a score of 25.
                       if( "h"   ==expectedAnswer){
                    	   score +=5;
                    	   Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                      		  questionText.setText("Tap on letter which is Below W");  
                      		  scoreText.setText("    "+score);
                      		  expectedAnswer = "s"; 
                      		  playCorrectSound();
                    	   
                       }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 
                    	   flashWrongAnswer();
                    	   
                      }
               break;

                   case R.id.buttonq:
                   	CountDownTimer qrectangle =new CountDownTimer(2000,500
           					) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterQ. setBackgroundResource(R.drawable.qhover);
							
						}
						@Override
						public void onFinish() {
							letterQ. setBackgroundResource(R.drawable.qt);
							
						}
					};
					qrectangle.start();
                   	 // A match stores "o", the same value the P case stores, so the O button
                   	 // becomes the next right tap.
                   	 if( "q" == expectedAnswer) {
                   		 score +=5;
                   		 Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                     	   questionText.setText("Tap on orange colored O");  
                     	   scoreText.setText("    "+score);
                     	   expectedAnswer = "o"; 
                     	   
                     	   playCorrectSound();
                    	   
                      }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 
                    	   flashWrongAnswer();
                    	   
                      }
               break;

                   case R.id.buttonp:
                   	CountDownTimer prectangle =new CountDownTimer(2000,500
           					) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterP. setBackgroundResource(R.drawable.phover);
							
						}
						@Override
						public void onFinish() {
							letterP. setBackgroundResource(R.drawable.pt);
							
						}
					};
					prectangle.start();
                   	 // A match stores "o", so the O button becomes the next right tap.
                   	 if( "p"== expectedAnswer) {
                   		 score +=5;
                   		 Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                     		  questionText.setText("Tap on O");
                     		  scoreText.setText("    "+score); 
                     		  expectedAnswer = "o";
                     		  playCorrectSound();
                   }else {
                    	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                    	   livesLeft--; 
                    	   flashWrongAnswer();
                    	   
                     }
                break;

                        case R.id.buttong:
                        	CountDownTimer grectangle =new CountDownTimer(2000,500) {
       						
       						@Override
       						public void onTick(long millisUntilFinished) {
       							
       							letterG. setBackgroundResource(R.drawable.ghover);
       							
       						}
       						
       						@Override
       						public void onFinish() {
       							letterG. setBackgroundResource(R.drawable.gt);
       							
       						}
       					};
       					grectangle.start();
                               // A match moves expectedAnswer from "g" to "h"; from the start this
                               // is the fourth right tap, giving a score of 20.
                               if( "g"== expectedAnswer) {
                            	   score +=5;
                                	Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                              		  questionText.setText("Tap on letter which is Left of G");
                              		  scoreText.setText("    "+score); 
                              		  expectedAnswer = "h";
                              		  playCorrectSound();
                        	   

                               }else {
                            	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                            	   livesLeft--; 
                             	  flashWrongAnswer();
                            	   
                               }
                        break;

                        case R.id.buttonm:
                        	CountDownTimer mrectangle =new CountDownTimer(2000,500
           					) {
						
						@Override
						public void onTick(long millisUntilFinished) {
							
							letterM. setBackgroundResource(R.drawable.mhover);
							
						}
						
						@Override
						public void onFinish() {
							letterM. setBackgroundResource(R.drawable.mt);
							
						}
					};
					mrectangle.start();
                               // A match stores "l", so the L button becomes the next right tap.
                               if( "m"== expectedAnswer) {
                            	   score +=5;
                              	 Toast.makeText(this, "Right Answer",Toast.LENGTH_LONG).show();
                              		  questionText.setText("Tap on letter which is Below V");  
                              		  scoreText.setText("    "+score); 
                              		  expectedAnswer = "l";
                              		  playCorrectSound();
                            	   
                                	 }else {
                             	   Toast.makeText(this, "wrong Answer",Toast.LENGTH_LONG).show();
                             	   livesLeft--; 
                             	   flashWrongAnswer();
                               }
                               break;

                }
                
        }

        /**
         * The order here matters: the layout must be set before any findViewById, the player must
         * exist before a tap reaches a sound method, and the buttons and both TextViews must be
         * found before bindButtons and resetGame use them.
         */
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Every view id looked up below must exist in this layout, or the matching field
                // stays null.
                setContentView(R.layout.tapcomplex);
                // Created before any click can reach the sound methods, which call release on it
                // first.
                mediaPlayer = new MediaPlayer();
        		// Kept in a field so the sound methods can pass it to MediaPlayer.create.
        		context = this;
        		// Must be found before any wrong tap, because flashWrongAnswer changes its
        		// visibility.
        		supportImage=(ImageView) findViewById(R.id.imageView_questionsupport1);
                // Restarts the game once all lives are used up
                livesTimer =new CountDownTimer(70000000,500) {
					
					@Override
					public void onTick(long millisUntilFinished) {
						  
						 // Polled every 500 ms for up to 70,000,000 ms, about 19.4 hours or
						 // 140,000 ticks, until onDestroy cancels it. Several wrong taps can come
						 // between two ticks, so the count may be below 0 here.
						 if(livesLeft <= 0) {
                     		  Toast.makeText(TapLetterComplex.this, "Game Over..! your have lost avaiable chances \n 'PLAY AGAIN'..", Toast.LENGTH_LONG).show();
                     		  // Starts a new instance of this same activity in place of this one,
                     		  // whose timer stops when it is destroyed.
                     		  Intent intent = new Intent(TapLetterComplex.this, TapLetterComplex.class);
                               startActivity(intent);
                               finish();
                     		  // Finishing does not destroy this activity at once, and onDestroy
                     		  // cancels the timer only later, so this reset keeps the next ticks
                     		  // from starting another copy. Example: seven wrong taps take
                     		  // livesLeft from 7 to 0, one tick restarts the game, and this line
                     		  // puts 7 back before the tick 500 ms later.
                     		  livesLeft = 7;
                 		  }
					}
					
					// Empty: when the whole span runs out, the poll simply stops.
					@Override
					public void onFinish() {
						
					}
				};
				// Started before the buttons are bound, so it is already polling when the first
				// tap can arrive.
				livesTimer.start();
               
                letterA=(Button)findViewById(R.id.buttona);
                letterB=(Button)findViewById(R.id.buttonb);
                letterC=(Button)findViewById(R.id.buttonc);
                letterD=(Button)findViewById(R.id.buttond);
                letterE=(Button)findViewById(R.id.buttone);
                letterF=(Button)findViewById(R.id.buttonf);
                letterG=(Button)findViewById(R.id.buttong);
                letterH=(Button)findViewById(R.id.buttonh);
                letterI=(Button)findViewById(R.id.buttoni);
                letterJ=(Button)findViewById(R.id.buttonj);
                letterK=(Button)findViewById(R.id.buttonk);
                letterL=(Button)findViewById(R.id.buttonl);
                letterM=(Button)findViewById(R.id.buttonm);
                letterN=(Button)findViewById(R.id.buttonn);
                letterO=(Button)findViewById(R.id.buttono);
                letterP=(Button)findViewById(R.id.buttonp);
                letterQ=(Button)findViewById(R.id.buttonq);
                letterR=(Button)findViewById(R.id.buttonr);
                letterS=(Button)findViewById(R.id.buttons);
                letterT=(Button)findViewById(R.id.buttont);
                letterU=(Button)findViewById(R.id.buttonu);
                letterV=(Button)findViewById(R.id.buttonv);
                letterW=(Button)findViewById(R.id.buttonw);
                letterX=(Button)findViewById(R.id.buttonx);
                letterY=(Button)findViewById(R.id.buttony);
                letterZ=(Button)findViewById(R.id.buttonz);
                questionText = (TextView)findViewById(R.id.textquestion);
                scoreText = (TextView)findViewById(R.id.textscore);
                      // Runs only after all 26 buttons are found, since it calls a method on each
                      // of them.
                      bindButtons(); 
                // Called last because it writes to questionText, which is found just above.
                resetGame();
       

        }

        @Override
        protected void onDestroy() {
                // Stops the poll so that this instance cannot show the game-over toast or start
                // another copy after it is gone. A restarted game has its own timer in its own
                // instance.
                livesTimer.cancel();
                // Frees whichever player the field holds: the last one a sound method created, or
                // the empty one from onCreate if no answer was given.
                mediaPlayer.release();
                super.onDestroy();
        }

}
