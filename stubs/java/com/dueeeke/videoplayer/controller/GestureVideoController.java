// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer.controller): a controller that shows and hides
// on a tap, toggles play on a double tap and seeks on a sideways slide, telling its gesture
// components (IGestureComponent) what the slide does.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class GestureVideoController extends BaseVideoController {

    private final GestureDetector mGestureDetector;
    private boolean mSliding;
    private long mSeekPosition = -1;

    public GestureVideoController(Context context) {
        this(context, null);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isShowing()) hide(); else show();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any double tap toggles play in this stub; DKPlayer's controller does so only in
                // a playback state and while unlocked.
                if (mControlWrapper != null) mControlWrapper.togglePlay();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mControlWrapper == null || e1 == null || getWidth() == 0) return false;
                float deltaX = e2.getX() - e1.getX();
                // A mostly vertical slide is dropped here, whereas DKPlayer's controller turns it
                // into a brightness or volume change.
                if (!mSliding && Math.abs(deltaX) <= Math.abs(e2.getY() - e1.getY())) return false;
                long duration = mControlWrapper.getDuration();
                if (duration <= 0) return false;
                if (!mSliding) {
                    mSliding = true;
                    stopProgress();
                    for (IControlComponent component : mControlComponents.keySet()) {
                        if (component instanceof IGestureComponent) ((IGestureComponent) component).onStartSlide();
                    }
                }
                long current = mControlWrapper.getCurrentPosition();
                long position = current + (long) (deltaX / getWidth() * 120000);
                mSeekPosition = Math.max(0, Math.min(duration, position));
                for (IControlComponent component : mControlComponents.keySet()) {
                    if (component instanceof IGestureComponent) {
                        ((IGestureComponent) component).onPositionChange((int) mSeekPosition, (int) current, (int) duration);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mSliding) {
            mSliding = false;
            for (IControlComponent component : mControlComponents.keySet()) {
                if (component instanceof IGestureComponent) ((IGestureComponent) component).onStopSlide();
            }
            if (mSeekPosition >= 0) {
                mControlWrapper.seekTo(mSeekPosition);
                mSeekPosition = -1;
            }
            startProgress();
        }
        return handled || super.onTouchEvent(event);
    }
}
