/*
 * Runs a colouring screen in which finger strokes on canvasView are drawn as line segments into an
 * off-screen bitmap, which the view then shows. Next and Previous buttons step through a fixed
 * sequence of paired drawables, setting one on pictureView and one on modelImageView and clearing
 * the drawing each time. One click listener handles every button: it changes the shared Paint's
 * colour or stroke width, steps pictures, clears, or writes the bitmap as a PNG to external
 * storage. The bitmap is created on the first touch, so clearing and saving have nothing to act on
 * before a stroke has begun.
 */
package com.example.sample.kidslearn.preeschoollearning;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

public class PaintPicture extends Activity {

	/**
	 * Shared by the touch listener and the click listener; colour and width changes apply only to
	 * strokes drawn afterwards, since earlier lines are already in the bitmap.
	 */
	private Paint paint;
	/**
	 * phase and reversing always change together: 0/false after a Next press, 1/true after a
	 * Previous press. They record the last direction so that a change of direction can shift
	 * pictureIndex by two.
	 */
	Boolean reversing = false;
	/**
	 * Always draws into the current bitmap; both are replaced together, on the first touch and in
	 * resetCanvas, so strokes land in the bitmap the view shows.
	 */
	private Canvas canvas;
	private ImageView canvasView;
	private ImageView modelImageView;
	private ImageView pictureView;
	/**
	 * Stays null until the first finger-down on canvasView, which resetCanvas and saveBitmap
	 * depend on.
	 */
	private Bitmap bitmap;
	private Button saveButton;
	private Button resumeButton;
	private ImageView colorImageView;
	Button orangeButton;
	Button purpleButton;
	Button blueButton;
	Button greenButton;
	Button redButton;
	Button yellowButton;
	Button smallButton;
	Button mediumButton;
	Button largeButton;
	Button extraLargeButton;
	Button leftButton;
	Button rightButton;
	/**
	 * A single instance serves every button and tells them apart by view id.
	 */
	private View.OnClickListener clickListener = new ToolClickListener();
	int phase = 0;
	/**
	 * Holds the index the next press in the current direction will show: 1 to 13 select pictures,
	 * and 0 (the apple pair) can only be reached by Previous.
	 */
	int pictureIndex = 1;

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	/**
	 * Replace an existing drawing with a new empty bitmap and canvas
	 */
	protected void resetCanvas() {

		// Does nothing before the first touch; otherwise the new bitmap takes the view's current
		// size, and ARGB_4444 uses two bytes per pixel.
		if (bitmap != null) {
			bitmap = Bitmap.createBitmap(canvasView.getWidth(),
					canvasView.getHeight(), Bitmap.Config.ARGB_4444);
			// The canvas must be rebuilt with the bitmap, or later strokes would go into the
			// discarded one.
			canvas = new Canvas(bitmap);
			// Showing the empty bitmap removes the old strokes from the screen at once.
			canvasView.setImageBitmap(bitmap);

		}
	}

	/**
	 * Example: from the start index 1, Next shows the first pair and leaves 2, then the second
	 * pair and leaves 3; a Previous then leaves 0, and the next Next adds 2 to get 2 and shows the
	 * second pair again.
	 */
	protected void showNext() {
		// Changing from Previous to Next undoes the backward step left by the last Previous press
		// and steps past the picture it showed before choosing the picture.
		if (phase == 1 && reversing) {
			pictureIndex += 2;
			reversing = false;
			phase = 0;
		}
		// Each branch sets both drawables, advances the index by one and clears the drawing, so
		// one press moves exactly one picture.
		if (pictureIndex == 1) {

			pictureView.setBackgroundResource(R.drawable.anaro);
			modelImageView.setBackgroundResource(R.drawable.anar);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 2) {
			pictureView.setBackgroundResource(R.drawable.banaao);
			modelImageView.setBackgroundResource(R.drawable.banana);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 3) {
			pictureView.setBackgroundResource(R.drawable.brinjalso);
			modelImageView.setBackgroundResource(R.drawable.brinjals);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 4) {
			pictureView.setBackgroundResource(R.drawable.buttero);
			modelImageView.setBackgroundResource(R.drawable.butter);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 5) {
			pictureView.setBackgroundResource(R.drawable.carroto);
			modelImageView.setBackgroundResource(R.drawable.carrot);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 6) {
			pictureView.setBackgroundResource(R.drawable.chillio);
			modelImageView.setBackgroundResource(R.drawable.chilli);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 7) {
			pictureView.setBackgroundResource(R.drawable.grapeso);
			modelImageView.setBackgroundResource(R.drawable.grapes);
			pictureIndex++;
			resetCanvas();
		}

		else if (pictureIndex == 8) {
			pictureView.setBackgroundResource(R.drawable.guavao);
			modelImageView.setBackgroundResource(R.drawable.guava);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 9) {
			pictureView.setBackgroundResource(R.drawable.orangeo);
			modelImageView.setBackgroundResource(R.drawable.orange);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 10) {
			pictureView.setBackgroundResource(R.drawable.potatoo);
			modelImageView.setBackgroundResource(R.drawable.potato);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 11) {
			pictureView.setBackgroundResource(R.drawable.straberryo);
			modelImageView.setBackgroundResource(R.drawable.straberry);
			pictureIndex++;
			resetCanvas();
		}

		else if (pictureIndex == 12) {
			pictureView.setBackgroundResource(R.drawable.raddisho);
			modelImageView.setBackgroundResource(R.drawable.raddish);
			pictureIndex++;
			resetCanvas();
		} else if (pictureIndex == 13) {
			pictureView.setBackgroundResource(R.drawable.tomatoo);
			modelImageView.setBackgroundResource(R.drawable.tomato);
			// Index 14 has no picture, so further Next presses change nothing.
			pictureIndex++;
			resetCanvas();
		}

	}

	/**
	 * Example: after Next has left 3 with the second pair showing, Previous subtracts 2 to get 1,
	 * shows the first pair and leaves 0; another Previous shows the apple pair and leaves -1.
	 */
	protected void showPrevious() {
		// Changing from Next to Previous undoes the forward step left by the last Next press and
		// steps past the picture it showed before choosing the picture.
		if (phase == 0 && !reversing) {
			pictureIndex -= 2;
			reversing = true;
			phase = 1;
		}

		// Index -1 has no picture, so further Previous presses change nothing.
		if (pictureIndex == 0) {
			pictureView.setBackgroundResource(R.drawable.appleo);
			modelImageView.setBackgroundResource(R.drawable.apple);
			pictureIndex--;
			resetCanvas();

		}

		// These are separate if statements, but they are tested in ascending index order, so a
		// decrement inside one block never matches a later block; for instance 8 becomes 7 only
		// after the 1..7 block has been tested.
		if (pictureIndex == 1) {
			pictureView.setBackgroundResource(R.drawable.anaro);
			modelImageView.setBackgroundResource(R.drawable.anar);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 2) {
			pictureView.setBackgroundResource(R.drawable.banaao);
			modelImageView.setBackgroundResource(R.drawable.banana);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 3) {
			pictureView.setBackgroundResource(R.drawable.brinjalso);
			modelImageView.setBackgroundResource(R.drawable.brinjals);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 4) {
			pictureView.setBackgroundResource(R.drawable.buttero);
			modelImageView.setBackgroundResource(R.drawable.butter);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 5) {
			pictureView.setBackgroundResource(R.drawable.carroto);
			modelImageView.setBackgroundResource(R.drawable.carrot);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 6) {
			pictureView.setBackgroundResource(R.drawable.chillio);
			modelImageView.setBackgroundResource(R.drawable.chilli);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 7) {
			pictureView.setBackgroundResource(R.drawable.grapeso);
			modelImageView.setBackgroundResource(R.drawable.grapes);
			pictureIndex--;
			resetCanvas();
		}

		if (pictureIndex == 8) {
			pictureView.setBackgroundResource(R.drawable.guavao);
			modelImageView.setBackgroundResource(R.drawable.guava);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 9) {
			pictureView.setBackgroundResource(R.drawable.orangeo);
			modelImageView.setBackgroundResource(R.drawable.orange);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 10) {
			pictureView.setBackgroundResource(R.drawable.potatoo);
			modelImageView.setBackgroundResource(R.drawable.potato);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 11) {
			pictureView.setBackgroundResource(R.drawable.straberryo);
			modelImageView.setBackgroundResource(R.drawable.straberry);
			pictureIndex--;
			resetCanvas();
		}

		if (pictureIndex == 12) {
			pictureView.setBackgroundResource(R.drawable.raddisho);
			modelImageView.setBackgroundResource(R.drawable.raddish);
			pictureIndex--;
			resetCanvas();
		} else if (pictureIndex == 13) {
			pictureView.setBackgroundResource(R.drawable.tomatoo);
			modelImageView.setBackgroundResource(R.drawable.tomato);
			resetCanvas();
		}

	}

	/**
	 * Colour and width buttons only change the shared paint; picture buttons also clear the
	 * drawing through resetCanvas.
	 */
	class ToolClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			switch (v.getId()) {

			case R.id.Right:
				showNext();
				break;
			case R.id.left:
				showPrevious();
				break;
			case R.id.btn_save:
				saveBitmap();
				break;

			// Clears the drawing but keeps the current picture and index.
			case R.id.btn_resume:
				resetCanvas();
				break;

			case R.id.yellow:
				// Six-digit hex strings parse to fully opaque colours, so new strokes cover
				// whatever is under them in the bitmap.
				paint.setColor(Color.parseColor("#FFFF00"));
				break;
			case R.id.green:
				paint.setColor(Color.parseColor("#008000"));
				break;
			case R.id.red:
				paint.setColor(Color.parseColor("#FF0000"));
				break;
			case R.id.purple:
				paint.setColor(Color.parseColor("#800080"));
				break;
			case R.id.blue:
				paint.setColor(Color.parseColor("#0000FF"));
				break;
			case R.id.orange:
				paint.setColor(Color.parseColor("#FF8000"));
				break;
			case R.id.small:
				// Widths are in pixels; the default of 35 set in onCreate lies between medium and
				// large, and none of these buttons sets it again.
				paint.setStrokeWidth(10);
				break;
			case R.id.medium:
				paint.setStrokeWidth(25);
				break;
			case R.id.large:
				paint.setStrokeWidth(55);
				break;
			case R.id.extralarge:
				paint.setStrokeWidth(88);
				break;

			default:
				break;
			}

		}

	}

	/**
	 * Touch listener that draws the finger's path onto the canvas
	 */
	private View.OnTouchListener touchListener = new DrawTouchListener();

	/**
	 * lastX and lastY keep the previous point of the current gesture, so each move event adds one
	 * straight segment from there.
	 */
	class DrawTouchListener implements View.OnTouchListener {
		float lastX, lastY;

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				/**
				 * if the bitmap is null create a new bitmap and send it to the
				 * class canvas
				 */
				if (bitmap == null) {
					// This happens on touch rather than in onCreate because a view reports its
					// size only after layout, and that size becomes the bitmap size.
					bitmap = Bitmap.createBitmap(canvasView.getWidth(),
							canvasView.getHeight(), Bitmap.Config.ARGB_4444);
					canvas = new Canvas(bitmap);
				}
				// Only the start point is recorded, so a tap without movement draws nothing.
				lastX = event.getX();
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				/**
				 * draw a line from last x and y to updated x and y, update the
				 * last x and y set the image to bitmap
				 */
				canvas.drawLine(lastX, lastY, event.getX(), event.getY(), paint);

				lastX = event.getX();
				lastY = event.getY();
				// Setting the bitmap again makes the view redraw with the new segment.
				canvasView.setImageBitmap(bitmap);
				break;
			case MotionEvent.ACTION_UP:
				break;
			default:
				break;
			}
			// Returning true consumes the down event, which makes Android deliver the rest of the
			// gesture's move events to this listener.
			return true;
		}

	}

	/**
	 * Save the taken path or bitmap to sd card the bitmap will be compressed
	 */
	protected void saveBitmap() {

		try {
			// Before the first touch bitmap is null; the exception is caught below and shown as a
			// short message, so nothing is saved. PNG is lossless, so the quality value 100 is
			// ignored. The name is the current time in milliseconds, so each save makes a new file.
			File file = new File(Environment.getExternalStorageDirectory(),
					System.currentTimeMillis() + ".png");
			FileOutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				// Closing in finally releases the file handle even when compress throws.
				out.close();
			}

			// notify android to update the gallery
			MediaScannerConnection.scanFile(this, new String[] { file.getPath() }, null, null);
		} catch (Exception e) {
			e.printStackTrace();
			// The stack trace goes to standard error, the user sees a short message and the method
			// returns normally.
			Toast.makeText(this, "Picture could not be saved", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paintpicture);
		// Paint the pen with red color by default
		paint = new Paint();
		paint.setStrokeWidth(35);
		paint.setColor(Color.RED);
		// Round joins and caps give each short segment round ends, so consecutive segments from
		// move events meet without gaps or sharp corners.
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setTextSize(15);

		this.rightButton = (Button) this.findViewById(R.id.Right);
		this.leftButton = (Button) this.findViewById(R.id.left);
		this.canvasView = (ImageView) this.findViewById(R.id.iv_canvas);
		this.modelImageView = (ImageView) this.findViewById(R.id.iv_imagemodel);
		this.colorImageView = (ImageView) this
				.findViewById(R.id.iv_imagecolerme);
		this.pictureView = (ImageView) this.findViewById(R.id.iv_image);
		this.saveButton = (Button) this.findViewById(R.id.btn_save);
		this.resumeButton = (Button) this.findViewById(R.id.btn_resume);
		// Only pictureView gets the first picture, and modelImageView stays empty until Next or
		// Previous sets a pair; with pictureIndex at 1 the first Next moves on to the next pair
		// instead of repeating this one.
		pictureView.setBackgroundResource(R.drawable.appleo);
		this.yellowButton = (Button) this.findViewById(R.id.yellow);
		this.redButton = (Button) this.findViewById(R.id.red);
		this.purpleButton = (Button) this.findViewById(R.id.purple);
		this.orangeButton = (Button) this.findViewById(R.id.orange);
		this.blueButton = (Button) this.findViewById(R.id.blue);
		this.greenButton = (Button) this.findViewById(R.id.green);
		this.smallButton = (Button) this.findViewById(R.id.small);
		this.largeButton = (Button) this.findViewById(R.id.large);
		this.mediumButton = (Button) this.findViewById(R.id.medium);
		this.orangeButton = (Button) this.findViewById(R.id.orange);
		this.extraLargeButton = (Button) this.findViewById(R.id.extralarge);
		this.yellowButton.setBackgroundResource(R.drawable.yellow);
		saveButton.setOnClickListener(this.clickListener);
		resumeButton.setOnClickListener(this.clickListener);
		// canvasView is the only view given the touch listener, so strokes can start only there.
		canvasView.setOnTouchListener(this.touchListener);

		rightButton.setOnClickListener(this.clickListener);
		leftButton.setOnClickListener(this.clickListener);
		yellowButton.setOnClickListener(this.clickListener);
		redButton.setOnClickListener(this.clickListener);
		purpleButton.setOnClickListener(this.clickListener);
		orangeButton.setOnClickListener(this.clickListener);
		blueButton.setOnClickListener(this.clickListener);
		greenButton.setOnClickListener(this.clickListener);
		smallButton.setOnClickListener(this.clickListener);
		mediumButton.setOnClickListener(this.clickListener);
		largeButton.setOnClickListener(this.clickListener);
		extraLargeButton.setOnClickListener(this.clickListener);

	}
}
