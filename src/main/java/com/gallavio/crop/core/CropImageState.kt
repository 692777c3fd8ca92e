/*
 * Snapshot of an image frame, an optional window frame and a rotation. The constructor copies both
 * rectangles, so later edits to the caller's RectF objects do not reach the state.
 */
package com.gallavio.crop.core

import android.graphics.RectF

class CropImageState(frame: RectF, winFrame: RectF? = null) {

    val frame: RectF = RectF().apply { set(frame) }
    var winFrame: RectF? = winFrame?.let { RectF().apply { set(it) } }
    var rotation: Float = 0.0f

    companion object {
        fun isRotate(a: CropImageState, b: CropImageState): Boolean {
            return a.rotation.compareTo(b.rotation) != 0
        }
    }
}
