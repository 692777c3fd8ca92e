/*
 * A seek bar that only reacts to a touch gesture whose first press lands on the thumb, with the
 * hit area widened sideways by a fixed margin. A press elsewhere on the track is refused instead
 * of moving the progress to that spot.
 */
package com.gallavio.features.presentation.video;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

public class SlideSeekBar extends AppCompatSeekBar {

    private boolean isDragging = false;
    /**
     * Slack added on both the left and right of the thumb bounds, in the same units as those
     * bounds. The vertical range gets no slack.
     */
    private final static int PADDING_DEFAULT = 32;

    private SlideSeekBar(Context context) {
        super(context);
    }

    public SlideSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private SlideSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (pointInBounds((int) event.getX(), (int) event.getY())) {
                this.isDragging = true;
            } else {
                // Returning false refuses the gesture, so the base seek bar never sees this press.
                return false;
            }
        } else if(!isDragging) return false;

        return super.onTouchEvent(event);
    }

    private boolean pointInBounds(int x, int y) {
        Drawable drawable = getThumb();
        Rect bounds = drawable.getBounds();
        // Example: thumb bounds left 100, right 140, top 0 and bottom 40 accept x from 68 to 172
        // and y from 0 to 40.
        return x >= bounds.left-PADDING_DEFAULT && x <= bounds.right + PADDING_DEFAULT && y >= bounds.top && y <= bounds.bottom;
    }
}
