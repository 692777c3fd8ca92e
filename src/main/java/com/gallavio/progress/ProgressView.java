/*
 * The view draws its whole state in onDraw from four fields, and each setter stores its value and
 * calls invalidate so the next frame shows it. One Paint is shared: its stroke width and colour
 * are set again before each of the ring and the arc.
 */
package com.gallavio.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round determinate progress: a ring in the background colour, and an arc in the progress
 * colour sweeping clockwise from the top for {@code progress} percent (0 to 100).
 */
public class ProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress = 0;
    private int progressColor = Color.WHITE;
    /**
     * White at alpha 0x33, about 20 percent opaque.
     */
    private int progressBgColor = 0x33FFFFFF;
    private float borderWidth = 4f;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps give the arc rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values outside 0..100 are held to that range.
     */
    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public int getProgressBgColor() {
        return progressBgColor;
    }

    public void setProgressBgColor(int color) {
        progressBgColor = color;
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting the oval by half its width keeps the
        // whole stroke inside the padding.
        float half = borderWidth / 2f;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(progressBgColor);
        canvas.drawOval(bounds, paint);
        paint.setColor(progressColor);
        // Starts at -90 degrees, the top, and sweeps clockwise; 25 percent gives a 90 degree
        // sweep.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint);
    }
}
