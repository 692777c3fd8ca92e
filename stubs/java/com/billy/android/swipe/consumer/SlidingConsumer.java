// Stand-in for SmartSwipe's SlidingConsumer: a drawer behind the content on the right, revealed as
// the content is dragged left; the drawer moves along by relativeMoveFactor (0: it stays put).
// Released past half its width it opens, else it closes.
package com.billy.android.swipe.consumer;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

/**
 * Only a right-hand drawer is handled here, while SmartSwipe's SlidingConsumer takes drawers on
 * each of the four sides.
 */
public class SlidingConsumer extends SwipeConsumer {
    private View rightDrawer;
    private float relativeMoveFactor = 0.5f;
    private boolean opened;

    public SlidingConsumer setRelativeMoveFactor(float factor) {
        relativeMoveFactor = Math.max(0f, Math.min(1f, factor));
        return this;
    }

    public SlidingConsumer setRightDrawerView(View drawer) {
        rightDrawer = drawer;
        attachDrawer();
        return this;
    }

    @Override
    protected void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        super.onAttachToWrapper(wrapper);
        attachDrawer();
    }

    private void attachDrawer() {
        if (wrapper == null || rightDrawer == null || rightDrawer.getParent() == wrapper) return;
        if (rightDrawer.getParent() instanceof ViewGroup) ((ViewGroup) rightDrawer.getParent()).removeView(rightDrawer);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END);
        wrapper.addView(rightDrawer, 0, lp);
        rightDrawer.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isOpened() {
        return opened;
    }

    @Override
    protected int openDistance() {
        return rightDrawer == null ? 0 : rightDrawer.getWidth();
    }

    @Override
    protected boolean canDrag(float dx) {
        if (rightDrawer == null || (enabledDirections & DIRECTION_RIGHT) == 0) return false;
        return opened ? dx > 0 : dx < 0;
    }

    private void moveTo(float offset) {
        View content = wrapper.getContentView();
        content.setTranslationX(offset);
        rightDrawer.setTranslationX((offset + openDistance()) * relativeMoveFactor);
    }

    @Override
    protected void onDrag(float dx) {
        float start = opened ? -openDistance() : 0;
        moveTo(Math.max(-openDistance(), Math.min(0, start + dx)));
    }

    @Override
    protected void onRelease(float dx) {
        if (-wrapper.getContentView().getTranslationX() > openDistance() / 2f) open();
        else close();
    }

    private void open() {
        animateTo(-openDistance());
        if (!opened) {
            opened = true;
            notifyOpened(DIRECTION_RIGHT);
        }
    }

    @Override
    public void close() {
        if (wrapper == null || rightDrawer == null) return;
        animateTo(0);
        if (opened) {
            opened = false;
            notifyClosed(DIRECTION_RIGHT);
        }
    }

    private void animateTo(float offset) {
        wrapper.getContentView().animate().translationX(offset).setDuration(200).start();
        rightDrawer.animate().translationX((offset + openDistance()) * relativeMoveFactor).setDuration(200).start();
    }
}
