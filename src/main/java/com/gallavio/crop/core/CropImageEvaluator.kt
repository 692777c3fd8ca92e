/*
 * Blends two CropImageState values for the animator. It interpolates the frame, and also the
 * window frame when the end state has one. The same lazily created state object is filled and
 * returned on every evaluate call, so a caller that keeps the result will see it change on the
 * next call.
 */
package com.gallavio.crop.core

import android.animation.TypeEvaluator
import android.graphics.RectF
import android.util.Log

internal class CropImageEvaluator : TypeEvaluator<CropImageState> {

    private val state: CropImageState by lazy {
        CropImageState(RectF())
    }

    override fun evaluate(fraction: Float, start: CropImageState?, end: CropImageState?): CropImageState {
        // If start or end is null, the shared state is returned still holding whatever the
        // previous call left in it.
        start?.let { s ->
            end?.let { e ->
                set(state.frame, s.frame, e.frame, fraction)
                Log.d(TAG, "${s.winFrame}, ${e.winFrame}")
                if (e.winFrame != null) {
                    // A new RectF is made for the window on each call. If the start has no
                    // winFrame, set leaves that rectangle at its default of all zeros.
                    state.winFrame = set(RectF(), s.winFrame, e.winFrame, fraction)
                } else {
                    state.winFrame = null
                }
            }
        }
        return state
    }

    /**
     * Linear interpolation per edge, e.g. left 0 to 100 at fraction 0.25 gives 25. If either side
     * is null, target is returned unchanged.
     */
    fun set(target: RectF, start: RectF?, end: RectF?, fraction: Float): RectF {
        start?.let { s ->
            end?.let { e ->
                target.set(s.left + (e.left - s.left) * fraction,
                        s.top + (e.top - s.top) * fraction,
                        s.right + (e.right - s.right) * fraction,
                        s.bottom + (e.bottom - s.bottom) * fraction)
            }
        }
        return target
    }

    companion object {
        private const val TAG = "CropImageEvaluator"
    }
}
