// Stand-in for SmartSwipe (com.billy.android.swipe): wraps a view so that swipe consumers can act
// on it.
package com.billy.android.swipe;

import android.view.View;
import android.view.ViewGroup;

public final class SmartSwipe {
    private SmartSwipe() {
    }

    /** Puts a SmartSwipeWrapper in the view's place (same layout params) with the view inside. */
    public static SmartSwipeWrapper wrap(View view) {
        if (view.getParent() instanceof SmartSwipeWrapper) return (SmartSwipeWrapper) view.getParent();
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(wrapper, index, params);
        }
        wrapper.setContentView(view);
        return wrapper;
    }
}
