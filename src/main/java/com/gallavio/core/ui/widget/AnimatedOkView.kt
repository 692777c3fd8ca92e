/*
 * An image view that shows the animated_ok vector animation and ties playback to visibility: the
 * animation plays whenever the view becomes VISIBLE and stops for any other visibility.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.gallavio.R

class AnimatedOkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.animated_ok)
    }

    /**
     * INVISIBLE and GONE both stop the animation, and becoming VISIBLE again restarts it from the
     * start.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            start()
        } else {
            stop()
        }
    }

    /**
     * The drawable may be the framework or the support AnimatedVectorDrawable, depending on how it
     * was loaded, so both types are checked; any other drawable is ignored.
     */
    fun start() {
        val drawable = drawable
        if (drawable is AnimatedVectorDrawable) {
            // For API 21 and above
            drawable.start()
        } else if (drawable is AnimatedVectorDrawableCompat) {
            // For older API versions
            drawable.start()
        }
    }

    fun stop() {
        val drawable = drawable
        if (drawable is AnimatedVectorDrawable) {
            // For API 21 and above
            drawable.stop()
        } else if (drawable is AnimatedVectorDrawableCompat) {
            // For older API versions
            drawable.stop()
        }
    }
}
