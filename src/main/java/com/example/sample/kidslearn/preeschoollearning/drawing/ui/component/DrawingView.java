/*
 * Records finger strokes as path and paint pairs and replays them over a solid background on each
 * draw. A touch-down starts a new path with a fresh paint built from the current color and width.
 * Moves and the lift extend that path with straight segments, and invalidate schedules the redraw.
 * Undo and redo move the last pair between the two lists, and starting a stroke empties the redo
 * list.
 */
package com.example.sample.kidslearn.preeschoollearning.drawing.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A slate for finger drawing. Each stroke keeps the paint it was drawn with; undone strokes wait
 * in their own list until redone or until a new stroke starts.
 */
public class DrawingView extends View {
    /**
     * Drawing order: later pairs paint over earlier ones.
     */
    private ArrayList<Pair<Path, Paint>> strokes = new ArrayList<>();
    private ArrayList<Pair<Path, Paint>> undoneStrokes = new ArrayList<>();
    /**
     * The path being drawn, which is also the first element of the last pair in strokes, so lineTo
     * on it grows that stroke in place.
     */
    private Path currentPath;
    /**
     * onDraw paints this itself, which is why setBackgroundColor below stores it instead of
     * calling super.
     */
    private int backgroundColor = Color.WHITE;
    private int paintColor = Color.BLACK;
    private int strokeWidth = 10;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        for (Pair<Path, Paint> stroke : strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke gets a new Paint, so later color or width changes leave finished
                // strokes as they were.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(paintColor);
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                currentPath = new Path();
                currentPath.moveTo(event.getX(), event.getY());
                strokes.add(new Pair<>(currentPath, paint));
                // A new stroke drops the redo history: after undoing B in [A, B] and drawing C,
                // redo has nothing to bring back.
                undoneStrokes.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                currentPath.lineTo(event.getX(), event.getY());
                break;
            // Other actions, such as a cancel, are not consumed and cause no redraw.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * The drawing as it shows, background included. The view must be laid out.
     */
    public Bitmap getBitmap() {
        // draw() runs the same onDraw, so the copy holds the background color plus every current
        // stroke, and no undone ones.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    /**
     * This is read only at the next touch-down, so no redraw is needed.
     */
    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setPaintStrokeWidth(int width) {
        strokeWidth = width;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Works last-out: undoing twice from [A, B] leaves undone as [B, A], and one redo
            // restores A, giving [A].
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undoneStrokes.isEmpty()) {
            strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
            invalidate();
        }
    }

    /**
     * This also drops the redo history, so a clear cannot be taken back with redo.
     */
    public void clearCanvas() {
        strokes.clear();
        undoneStrokes.clear();
        invalidate();
    }
}
