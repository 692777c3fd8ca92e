package com.yanzhenjie.recyclerview;

import android.view.View;

/**
 * <p>Simply tool for menu state change event.</p>
 */
public class SimpleMenuStateChangedAdapter implements Horizontal.OnMenuStateChangedListener {

    /**
     * Empty bodies let subclasses override only the callback they need.
     */
    @Override
    public void onMenuOpened(View contentView) {
    }

    @Override
    public void onMenuClosed(View contentView) {
    }
}
