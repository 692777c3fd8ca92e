// Stand-in for SwipeRecyclerView's Horizontal (com.yanzhenjie.recyclerview), of which the app uses
// only the swipe menu's open/close listener.
package com.yanzhenjie.recyclerview;

import android.view.View;

public final class Horizontal {
    private Horizontal() {
    }

    public interface OnMenuStateChangedListener {
        void onMenuOpened(View contentView);

        void onMenuClosed(View contentView);
    }
}
