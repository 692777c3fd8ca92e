package com.gallavio.core.ui.bottomsheet;

/**
 * Single-method interface, so a lambda can serve as the listener.
 */
public interface OnSheetDismissedListener {
    /**
     * Invoked when current sheet or underlying sheet is dismissed.
     */
    void onDismissed(BottomSheetLayout sheet);
}
