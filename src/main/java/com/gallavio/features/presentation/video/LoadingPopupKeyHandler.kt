package com.gallavio.features.presentation.video

import android.view.KeyEvent

/**
 * Used as a key handler; returning true marks even back presses handled.
 */
object LoadingPopupKeyHandler : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Consume every key event while the popup is shown
        return true
    }
}
