// Stand-in for SmartSwipe's wrapper: holds the content view and hands horizontal drags to its
// consumer.
package com.billy.android.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SmartSwipeWrapper extends FrameLayout {
    private View content;
    private SwipeConsumer consumer;
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    public SmartSwipeWrapper(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setContentView(View view) {
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return content;
    }

    /**
     * Holds a single consumer, and a second call replaces the first, unlike SmartSwipe, whose
     * wrapper keeps a list of consumers.
     */
    public SwipeConsumer addConsumer(SwipeConsumer consumer) {
        this.consumer = consumer;
        consumer.onAttachToWrapper(this);
        return consumer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (consumer == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                consumer.onDown();
                // A tap on the content of an open drawer closes it.
                return consumer.isOpened() && ev.getX() < getWidth() - consumer.openDistance();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                // Only horizontal drags are taken here, while SmartSwipe also handles top and
                // bottom swipes.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && consumer.canDrag(dx)) {
                    dragging = true;
                    downX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (consumer == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) consumer.onDrag(ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) consumer.onRelease(ev.getX() - downX);
                else consumer.close();
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
