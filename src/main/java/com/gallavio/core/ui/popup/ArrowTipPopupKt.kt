/*
 * Lets any view show a tip through Tooltips, above the view by default.
 */
package com.gallavio.core.ui.popup

import android.view.Gravity
import android.view.View

fun View.showTips(textId: Int, gravity: Int = Gravity.TOP) {
    Tooltips.show(this, textId, gravity)
}
