// Stand-in for SmartSwipe's exclusive group: at most one of its consumers is open; touching or
// opening one closes the others.
package com.billy.android.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeConsumerExclusiveGroup {
    private final List<SwipeConsumer> members = new ArrayList<>();
    private final boolean closeOthersOnTouch;

    public SwipeConsumerExclusiveGroup(boolean closeOthersOnTouch) {
        this.closeOthersOnTouch = closeOthersOnTouch;
    }

    void add(SwipeConsumer consumer) {
        if (!members.contains(consumer)) members.add(consumer);
    }

    void markActive(SwipeConsumer consumer) {
        if (closeOthersOnTouch) closeOthers(consumer);
    }

    void markOpened(SwipeConsumer consumer) {
        closeOthers(consumer);
    }

    private void closeOthers(SwipeConsumer keep) {
        for (SwipeConsumer c : new ArrayList<>(members)) if (c != keep && c.isOpened()) c.close();
    }
}
