/*
 * Back-press callback with an empty handler, so when registered and enabled it absorbs back
 * presses.
 */
package com.gallavio.features.presentation.production

import androidx.activity.OnBackPressedCallback

class BackPressedDelegate(enabled: Boolean) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
    }
}
