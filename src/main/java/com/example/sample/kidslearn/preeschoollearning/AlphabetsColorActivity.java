/*
 * Lets a child finger-paint over the letters A to Z one at a time. letterImage shows the current
 * letter as its background, and canvasView shows a bitmap that collects the strokes. step (1 to
 * 26) selects the letter. nextLetter and previousLetter change the image and step, then call
 * resetCanvas, which derives currentIndex = step - 1, plays that letter's sound and swaps in a
 * blank bitmap. The touch listener creates the bitmap on the first touch and draws lines between
 * successive move points; saveBitmap writes that bitmap out as a PNG.
 */
package com.example.sample.kidslearn.preeschoollearning;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.kids.youtubeapp.R;

import java.io.File;
import java.io.FileOutputStream;

public class AlphabetsColorActivity extends Activity {
    /**
     * Static, so it is shared by every instance of this activity. It is always set to step - 1
     * just before playSound reads it, which keeps it in 0..25.
     */
    static int currentIndex = 0;
    Button rightButton;
    Button leftButton;
    Boolean wentBack;
    int[] letterSounds;
    Context context;
    Boolean hasMore = true;
    private ImageView letterImage;
    private ImageView canvasView;
    private Canvas drawCanvas;
    private Paint paint;
    /**
     * Stays null until the first touch on canvasView. resetCanvas only replaces it once it exists.
     */
    private Bitmap drawBitmap;
    private MediaPlayer mediaPlayer;
    private View.OnClickListener clickListener = new ButtonClickListener();
    /**
     * 1-based letter position: 1 is A and 26 is Z. nextLetter only raises it while it is below 26,
     * and previousLetter only lowers it while it is above 1, so it stays in 1..26.
     */
    int step = 1;
    private View.OnTouchListener touchListener = new TouchPaintListener();
    private Button resumeButton;
    private Button saveButton;

    /**
     * Writes the painting as a PNG named with the current millis into the external storage root,
     * then asks the media scanner to scan that file so gallery apps show it. Any exception,
     * including drawBitmap still being null before the first touch, is printed and shown to the
     * child as a short message.
     */
    protected void saveBitmap() {
        try {
            File file = new File(Environment.getExternalStorageDirectory(),
                    System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            try {
                drawBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Picture could not be saved", Toast.LENGTH_SHORT).show();
        }


    }

    public void playSound(Context context) {


        // Index i holds the sound for letter i + 1, so index 0 is A and 25 is Z. This lines up
        // with currentIndex = step - 1; for example, step 3 gives index 2, which is alphc.
        letterSounds = new int[]{
                R.raw.alpha,
                R.raw.alphb,
                R.raw.alphc,
                R.raw.alphd,
                R.raw.alphe,
                R.raw.alphf,
                R.raw.alphg,
                R.raw.alphh,
                R.raw.alphi,
                R.raw.alphj,
                R.raw.alphk,
                R.raw.alphl,
                R.raw.alphm,
                R.raw.alphn,
                R.raw.alpho,
                R.raw.alphp,
                R.raw.alphq,
                R.raw.alphr,
                R.raw.alphs,
                R.raw.alpht,
                R.raw.alphu,
                R.raw.alphv,
                R.raw.alphw,
                R.raw.alphx,
                R.raw.alphy,
                R.raw.alphz,

        };


        // The old player is released and then replaced by a new one from create(). onCreate sets
        // up an initial player so the first call has something to release.
        mediaPlayer.release();
        // An index outside 0..25 would throw ArrayIndexOutOfBoundsException here, which is why
        // callers derive currentIndex from step.
        mediaPlayer = MediaPlayer.create(context, letterSounds[currentIndex]);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });

        // start returns at once while playback continues. The next playSound releases this player,
        // which cuts off a sound that is still playing.
        mediaPlayer.start();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last player created by playSound.
        mediaPlayer.release();
    }

    /**
     * Called on every letter change and by the resume button, so each of these replays the
     * letter's sound as well as clearing the painting.
     */
    protected void resetCanvas() {
        // For example, step 5 gives currentIndex 4, so alphe plays.
        currentIndex = step - 1;
        playSound(context);
        try {
            // Before the first touch there is no painting to clear, so only the sound is played.
            if (drawBitmap != null) {
                // A new bitmap replaces the old one rather than erasing it. ARGB_4444 uses 2 bytes
                // per pixel, so a 1080x1200 view costs about 2.6 MB per bitmap.
                drawBitmap = Bitmap.createBitmap(
                        canvasView.getWidth(),
                        canvasView.getHeight(),
                        Config.ARGB_4444);
                drawCanvas = new Canvas(drawBitmap);
                drawCanvas.drawColor(Color.TRANSPARENT);
                // The view still holds the old bitmap until it is given the new one here.
                canvasView.setImageBitmap(drawBitmap);

            }
        } catch (Exception e) {
            // On any exception it requests garbage collection and runs the whole method again,
            // which also plays the sound again.
            System.gc();
            resetCanvas();
        }


    }

    /**
     * Each branch shows the image for letter step + 1, then increments step, then calls
     * resetCanvas. The increment must come before resetCanvas so the sound matches the new image.
     * For example, at step 1 it shows bcolor, step becomes 2, currentIndex becomes 1, and alphb
     * plays.
     */
    protected void nextLetter() {
        if (step == 1) {
            letterImage.setBackgroundResource(R.drawable.bcolor);
            step++;
            resetCanvas();
        } else if (step == 2) {
            letterImage.setBackgroundResource(R.drawable.ccolor);
            step++;
            resetCanvas();
        } else if (step == 3) {
            letterImage.setBackgroundResource(R.drawable.dcolor);
            step++;
            resetCanvas();
        } else if (step == 4) {
            letterImage.setBackgroundResource(R.drawable.ecolor);
            step++;
            resetCanvas();
        } else if (step == 5) {
            letterImage.setBackgroundResource(R.drawable.fcolor);
            step++;
            resetCanvas();
        } else if (step == 6) {
            letterImage.setBackgroundResource(R.drawable.gcolor);
            step++;
            resetCanvas();
        } else if (step == 7) {
            letterImage.setBackgroundResource(R.drawable.hcolor);
            step++;
            resetCanvas();
        } else if (step == 8) {
            letterImage.setBackgroundResource(R.drawable.icolor);
            step++;
            resetCanvas();
        } else if (step == 9) {
            letterImage.setBackgroundResource(R.drawable.jcolor);
            step++;
            resetCanvas();
        } else if (step == 10) {
            letterImage.setBackgroundResource(R.drawable.kcolor);
            step++;
            resetCanvas();
        } else if (step == 11) {
            letterImage.setBackgroundResource(R.drawable.lcolor);
            step++;
            resetCanvas();
        } else if (step == 12) {
            letterImage.setBackgroundResource(R.drawable.mcolor);
            step++;
            resetCanvas();
        } else if (step == 13) {
            letterImage.setBackgroundResource(R.drawable.ncolor);
            step++;
            resetCanvas();
        } else if (step == 14) {
            letterImage.setBackgroundResource(R.drawable.ocolor);
            step++;
            resetCanvas();
        } else if (step == 15) {
            letterImage.setBackgroundResource(R.drawable.pcolor);
            step++;
            resetCanvas();
        } else if (step == 16) {
            letterImage.setBackgroundResource(R.drawable.qcolor);
            step++;
            resetCanvas();
        } else if (step == 17) {
            letterImage.setBackgroundResource(R.drawable.rcolor);
            step++;
            resetCanvas();
        } else if (step == 18) {
            letterImage.setBackgroundResource(R.drawable.sps);
            step++;
            resetCanvas();
        } else if (step == 19) {
            letterImage.setBackgroundResource(R.drawable.tps);
            step++;
            resetCanvas();
        } else if (step == 20) {
            letterImage.setBackgroundResource(R.drawable.ups);
            step++;
            resetCanvas();
        } else if (step == 21) {
            letterImage.setBackgroundResource(R.drawable.vps);
            step++;
            resetCanvas();
        } else if (step == 22) {
            letterImage.setBackgroundResource(R.drawable.wps);
            step++;
            resetCanvas();
        } else if (step == 23) {
            letterImage.setBackgroundResource(R.drawable.xps);
            step++;
            resetCanvas();
        } else if (step == 24) {
            letterImage.setBackgroundResource(R.drawable.yps);
            step++;
            resetCanvas();
        } else if (step == 25) {
            // Last branch. step is raised to 26 (Z), the last letter, so further presses find no
            // branch and change nothing.
            letterImage.setBackgroundResource(R.drawable.zps);
            step++;
            resetCanvas();
            // Set only here, when Z is reached.
            hasMore = false;

        }
    }

    /**
     * Each branch shows the previous letter's image and decrements step before resetCanvas, so the
     * sound matches the new step. At step 1 nothing is decremented.
     */
    protected void previousLetter() {
        // At A there is no earlier letter, so the image and sound of A are shown again and the
        // painting is cleared.
        if (step == 1) {
            letterImage.setBackgroundResource(R.drawable.acolor);
            resetCanvas();
        } else if (step == 2) {
            letterImage.setBackgroundResource(R.drawable.acolor);
            step--;
            resetCanvas();
            // Set only when returning to A from B.
            wentBack = true;
        } else if (step == 3) {
            letterImage.setBackgroundResource(R.drawable.bcolor);
            step--;
            resetCanvas();
        } else if (step == 4) {
            letterImage.setBackgroundResource(R.drawable.ccolor);
            step--;
            resetCanvas();
        } else if (step == 5) {
            letterImage.setBackgroundResource(R.drawable.dcolor);
            step--;
            resetCanvas();
        } else if (step == 6) {
            letterImage.setBackgroundResource(R.drawable.ecolor);
            step--;
            resetCanvas();
        } else if (step == 7) {
            letterImage.setBackgroundResource(R.drawable.fcolor);
            step--;
            resetCanvas();
        } else if (step == 8) {
            letterImage.setBackgroundResource(R.drawable.gcolor);
            step--;
            resetCanvas();
        } else if (step == 9) {
            letterImage.setBackgroundResource(R.drawable.hcolor);
            step--;
            resetCanvas();
        } else if (step == 10) {
            letterImage.setBackgroundResource(R.drawable.icolor);
            step--;
            resetCanvas();
        } else if (step == 11) {
            letterImage.setBackgroundResource(R.drawable.jcolor);
            step--;
            resetCanvas();
        } else if (step == 12) {
            letterImage.setBackgroundResource(R.drawable.kcolor);
            step--;
            resetCanvas();
        } else if (step == 13) {
            letterImage.setBackgroundResource(R.drawable.lcolor);
            step--;
            resetCanvas();
        } else if (step == 14) {
            letterImage.setBackgroundResource(R.drawable.mcolor);
            step--;
            resetCanvas();
        } else if (step == 15) {
            letterImage.setBackgroundResource(R.drawable.ncolor);
            step--;
            resetCanvas();
        } else if (step == 16) {
            letterImage.setBackgroundResource(R.drawable.ocolor);
            step--;
            resetCanvas();
        } else if (step == 17) {
            letterImage.setBackgroundResource(R.drawable.pcolor);
            step--;
            resetCanvas();
        } else if (step == 18) {
            letterImage.setBackgroundResource(R.drawable.qcolor);
            step--;
            resetCanvas();
        } else if (step == 19) {
            letterImage.setBackgroundResource(R.drawable.rcolor);
            step--;
            resetCanvas();
        } else if (step == 20) {
            letterImage.setBackgroundResource(R.drawable.sps);
            step--;
            resetCanvas();
        } else if (step == 21) {
            letterImage.setBackgroundResource(R.drawable.tps);
            step--;
            resetCanvas();
        } else if (step == 22) {
            letterImage.setBackgroundResource(R.drawable.ups);
            step--;
            resetCanvas();
        } else if (step == 23) {
            letterImage.setBackgroundResource(R.drawable.vps);
            step--;
            resetCanvas();
        } else if (step == 24) {
            letterImage.setBackgroundResource(R.drawable.wps);
            step--;
            resetCanvas();
        } else if (step == 25) {
            letterImage.setBackgroundResource(R.drawable.xps);
            step--;
            resetCanvas();
        }
        // This is a separate if, not part of the chain. Step 25 leaves step at 24, so at most one
        // decrement happens per call.
        if (step == 26) {
            letterImage.setBackgroundResource(R.drawable.yps);
            step--;
            resetCanvas();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below can find the views.
        setContentView(R.layout.activity_alphabetscolor);
        context = this;
        // An empty player, so the first playSound has an instance to release.
        mediaPlayer = new MediaPlayer();

        paint = new Paint();
        // The 80-pixel width suits a finger. Round joins and caps make the short segments drawn on
        // each move event blend into one smooth stroke.
        paint.setStrokeWidth(80.0f);
        paint.setColor(Color.RED);
        paint.setStrokeJoin(Join.ROUND);
        paint.setStrokeCap(Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextSize(15.0f);
        rightButton = (Button) findViewById(R.id.Right);
        leftButton = (Button) findViewById(R.id.left);
        canvasView = (ImageView) findViewById(R.id.iv_canvas);
        letterImage = (ImageView) findViewById(R.id.iv_image);//Sets background
        saveButton = (Button) findViewById(R.id.btn_save);
        resumeButton = (Button) findViewById(R.id.btn_resume);
        // Starts on A, which matches the initial step of 1.
        letterImage.setBackgroundResource(R.drawable.acolor);
        saveButton.setOnClickListener(clickListener);
        resumeButton.setOnClickListener(clickListener);
        canvasView.setOnTouchListener(touchListener);
        rightButton.setOnClickListener(clickListener);
        leftButton.setOnClickListener(clickListener);
        // Plays A's sound directly. resetCanvas would add nothing here because drawBitmap is still
        // null.
        currentIndex = step - 1;
        playSound(context);

    }

    /**
     * One listener serves all four buttons and dispatches by view id. Resume clears the painting
     * (and replays the sound), save writes it out, Right moves to the next letter and left to the
     * previous one.
     */
    class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_resume:
                    resetCanvas();
                    break;
                case R.id.btn_save:
                    saveBitmap();
                    break;
                case R.id.Right:
                    nextLetter();
                    break;
                case R.id.left:
                    previousLetter();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * touchX and touchY hold the last finger position, so each move event draws a line from there
     * to the new point.
     */
    class TouchPaintListener implements View.OnTouchListener {

        float touchX;
        float touchY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // By the first touch the view has been laid out, so its width and height give
                    // the bitmap size. The canvas is created alongside the bitmap because move
                    // events draw into it.
                    if (drawBitmap == null) {
                        drawBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
                        drawBitmap =
                                Bitmap.createBitmap(canvasView.getWidth(),
                                        canvasView.getHeight(), Config.ARGB_4444);
                        drawCanvas = new Canvas(drawBitmap);
                    }
                    // Recording the down position makes the first move segment start where the
                    // finger landed.
                    touchX = event.getX();
                    touchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    drawCanvas.drawLine(touchX, touchY, event.getX(), event.getY(), paint);
                    touchX = event.getX();
                    touchY = event.getY();
                    // The bitmap is handed to the view again so it redraws with the new segment.
                    canvasView.setImageBitmap(drawBitmap);
                    break;
                default:
                    break;
            }
            // Returning true on ACTION_DOWN claims the gesture, so the following ACTION_MOVE
            // events are delivered to this listener.
            return true;
        }
    }

}
