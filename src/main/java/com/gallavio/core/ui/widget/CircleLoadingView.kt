/*
 * Image view that shows an animated loading, success or failure drawable and starts its animation
 * whenever the state changes. It begins in the loading state with the loading animation already
 * running. Each public call is ignored while the view is already in that state, so repeated calls
 * never restart an animation.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.gallavio.R

class CircleLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var currentState = state.LOADING

    private enum class state {
        LOADING, SUCCESS, FAILED
    }

    init {
        initView()
    }

    private fun initView() {
        initState()
        startAnimation()
    }

    private fun initState() {
        setImageResource(R.drawable.animated_circle_loading)
    }

    /**
     * This is the only way back to loading after success or failed.
     */
    fun start() {
        if (currentState == state.LOADING) return
        setImageResource(R.drawable.animated_circle_loading)
        startAnimation()
        currentState = state.LOADING
    }

    fun success() {
        if (currentState == state.SUCCESS) return
        setImageResource(R.drawable.animated_circle_success)
        startAnimation()
        currentState = state.SUCCESS
    }

    fun failed() {
        if (currentState == state.FAILED) return
        setImageResource(R.drawable.animated_circle_failed)
        startAnimation()
        currentState = state.FAILED
    }

    /**
     * Only animated vector drawables, platform or compat, are started; any other drawable is shown
     * still.
     */
    private fun startAnimation() {
        val drawable = drawable
        if (drawable is AnimatedVectorDrawable) {
            drawable.start()
        } else if (drawable is AnimatedVectorDrawableCompat) {
            drawable.start()
        }
    }

}
