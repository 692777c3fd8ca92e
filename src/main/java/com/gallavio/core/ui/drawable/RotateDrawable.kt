/*
 * Wraps another drawable and draws it rotated about its bounds' centre, animating the angle
 * whenever a new target is set. Setting degree starts a ValueAnimator whose updates move
 * currentDegree toward the target and invalidate, and draw reads currentDegree each frame. Bounds
 * are mirrored onto the wrapped drawable so the pivot is its centre, and alpha, colour filter and
 * tint pass through to it.
 */
package com.gallavio.core.ui.drawable

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

class RotateDrawable(
    private val source: Drawable,
    defaultDegree: Float = 0f
): Drawable() {

    private var animator: ValueAnimator? = null
    /**
     * Angle actually drawn, while degree holds the target being animated toward.
     */
    var currentDegree: Float = defaultDegree
    var degree: Float = defaultDegree
        set(value) {
            val start = field
            if (start != value) {
                // Any unfinished animation is cancelled and the new one starts from the previous
                // target, so going from 0 to 90 draws 45 at fraction 0.5.
                currentDegree = start
                animator?.cancel()
                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        currentDegree = (value - start) * it.animatedFraction + start
                        invalidateSelf()
                    }
                }
                animator?.start()
                field = value
            }
        }

    init {
        setBounds(0, 0, source.intrinsicWidth, source.intrinsicHeight)
        source.setBounds(0, 0, source.intrinsicWidth, source.intrinsicHeight)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        source.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        // Save and restore keep the rotation off later drawing on the shared canvas.
        canvas.save()
        canvas.rotate(currentDegree, bounds.exactCenterX(), bounds.exactCenterY())
        source.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        source.alpha = alpha
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated(message = "This method is no longer used in graphics optimizations")
    override fun getOpacity(): Int {
        return source.opacity
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        source.colorFilter = colorFilter
    }

    override fun setTintList(tint: ColorStateList?) {
        source.setTintList(tint)
        invalidateSelf()
    }
}
