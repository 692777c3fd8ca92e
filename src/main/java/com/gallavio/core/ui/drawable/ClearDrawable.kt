/*
 * Draws two white open L-shaped strokes on a Zdog illustration and animates them between a resting
 * pose and a shifted cleared pose. clear and restore set isCleared and replay the same 0-to-1
 * animator from the start. Its update callback reads isCleared on every frame and passes the
 * fraction through or inverts it, so updatePath moves toward the cleared pose or back. The
 * illustration starts fully transparent.
 */
package com.gallavio.core.ui.drawable

import android.animation.ValueAnimator
import com.gallavio.core.extension.Interpolations
import com.norriza.library.render.PathCommand
import com.norriza.library.render.Shape
import com.norriza.library.render.ZdogDrawable
import com.norriza.library.render.duration
import com.norriza.library.render.interpolator
import com.norriza.library.render.line
import com.norriza.library.render.move
import com.norriza.library.render.shape

class ClearDrawable : ZdogDrawable() {

    /**
     * Upper-right corner at (80, -80), with arms ending at (0, -80) and (80, 0).
     */
    private val line1 = shape {
        addTo = illo
        path(
            move(0F, -80F),
            line(80F, -80F),
            line(80F, 0F)
        )
        closed = false
        stroke = 20F
        color = "#fff"
    }

    /**
     * Mirror of line1 through the origin, with its corner at (-80, 80).
     */
    private val line2 = shape {
        addTo = illo
        path(
            move(-80F, 0F),
            line(-80F, 80F),
            line(0F, 80F)
        )
        closed = false
        stroke = 20F
        color = "#fff"
    }

    private val anim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0F, 1F).apply {
            update {
                // Clearing runs the path fraction from 0 to 1, restoring from 1 to 0; halfway
                // through clearing, line1's corner sits at (55, -55).
                updatePath(if (isCleared) it else 1 - it)
            }
        }.duration(300).interpolator(Interpolations.FAST_OUT_SLOW_IN)
    }

    var isCleared = false
        private set

    init {
        illo.alpha(0F)
    }

    fun clear() {
        isCleared = true
        with(anim) {
            cancel()
            // Resetting the values and play time makes every call replay the full 300 ms from the
            // first frame.
            setFloatValues(0F, 1F)
            currentPlayTime = 0
            start()
        }
    }

    fun restore() {
        isCleared = false
        with(anim) {
            cancel()
            setFloatValues(0F, 1F)
            currentPlayTime = 0
            start()
        }
    }

    // Moves the corner points of both lines according to the animation fraction
    private fun updatePath(fraction: Float) {
        // Edits the path points in place; at fraction 1 line1 becomes (30, -110), (30, -30), (110,
        // -30), so the corner moves 50 toward the center while both ends move 30 outward on each
        // axis.
        line1.apply {
            (path[0] as PathCommand).point().x = 0F + 30 * fraction
            (path[0] as PathCommand).point().y = -80F - 30 * fraction
            (path[1] as PathCommand).point().x = 80F - 50 * fraction
            (path[1] as PathCommand).point().y = -80F + 50 * fraction
            (path[2] as PathCommand).point().x = 80F + 30 * fraction
            (path[2] as PathCommand).point().y = 0F - 30 * fraction
        }
        // Same motion mirrored: at fraction 1 the points are (-110, 30), (-30, 30), (-30, 110).
        line2.apply {
            (path[0] as PathCommand).point().y = 0F + 30 * fraction
            (path[0] as PathCommand).point().x = -80F - 30 * fraction
            (path[1] as PathCommand).point().y = 80F - 50 * fraction
            (path[1] as PathCommand).point().x = -80F + 50 * fraction
            (path[2] as PathCommand).point().y = 80F + 30 * fraction
            (path[2] as PathCommand).point().x = 0F - 30 * fraction
        }
    }

}
