/*
 * Line height from font metrics, descent minus ascent; the first overload keeps the new text size.
 */
package com.gallavio.core.extension

import android.graphics.Paint

fun Paint.textHeight(textSize: Float): Float {
    this.textSize = textSize
    return this.fontMetrics.run {
        descent - ascent
    }
}

fun Paint.textHeight(): Float {
    return this.fontMetrics.run {
        descent - ascent
    }
}
