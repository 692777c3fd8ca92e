// Stand-in for SmartSwipe's SwipeConsumer: the swipe directions it takes, its listeners and its
// exclusive group; it opens or closes the wrapper's content.
package com.billy.android.swipe;

import java.util.ArrayList;
import java.util.List;
import com.billy.android.swipe.listener.SwipeListener;

public abstract class SwipeConsumer {
    /**
     * Only left and right are defined here, unlike SmartSwipe, which also has top and bottom
     * directions.
     */
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    protected SmartSwipeWrapper wrapper;
    protected int enabledDirections;
    protected final List<SwipeListener> listeners = new ArrayList<>();
    private SwipeConsumerExclusiveGroup group;

    protected void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public SwipeConsumer enableRight() {
        enabledDirections |= DIRECTION_RIGHT;
        return this;
    }

    public SwipeConsumer disableLeft() {
        enabledDirections &= ~DIRECTION_LEFT;
        return this;
    }

    public SwipeConsumer addListener(SwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    public SwipeConsumer addToExclusiveGroup(SwipeConsumerExclusiveGroup group) {
        this.group = group;
        group.add(this);
        return this;
    }

    protected void onDown() {
        if (group != null) group.markActive(this);
    }

    protected void notifyOpened(int direction) {
        if (group != null) group.markOpened(this);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeOpened(wrapper, this, direction);
    }

    protected void notifyClosed(int direction) {
        for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeClosed(wrapper, this, direction);
    }

    public abstract boolean isOpened();

    protected abstract int openDistance();

    protected abstract boolean canDrag(float dx);

    protected abstract void onDrag(float dx);

    protected abstract void onRelease(float dx);

    public abstract void close();
}
