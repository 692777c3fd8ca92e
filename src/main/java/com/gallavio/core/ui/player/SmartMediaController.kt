/*
 * A video controller with no layout of its own that drives progress polling. startProgress posts a
 * runnable that reads the player's position, passes duration and position to every registered
 * control component and to itself, and posts itself again. The runnable stops itself once the
 * player is not playing, and mIsStartProgress prevents it from being posted twice. isFullPlay
 * becomes true when a positive position is followed by a smaller positive one; reset clears it.
 */
package com.gallavio.core.ui.player

import android.content.Context
import android.util.AttributeSet
import com.dueeeke.videoplayer.controller.BaseVideoController

class SmartMediaController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    private var mIsStartProgress = false

    private val mProgressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!mControlWrapper.isPlaying) {
                mIsStartProgress = false
                return
            }
            val position: Int = setProgress()
            // Example: with frequency 20 and position 1234, the wait is 20 - 14 = 6 ms, or 3 ms at
            // speed 2.0, so each tick lands on a multiple of frequency.
            postDelayed(this, (frequency - position % frequency).toFloat().div(mControlWrapper.speed).toLong())
        }
    }

    private var frequency = 20

    private var lastPosition: Int = -1

    var isFullPlay: Boolean = false
        private set

    override fun getLayoutId(): Int {
        return 0
    }

    override fun startProgress() {
        if (mIsStartProgress) {
            return
        }
        post(mProgressRunnable)
        mIsStartProgress = true
    }

    override fun stopProgress() {
        if (!mIsStartProgress) {
            return
        }
        removeCallbacks(mProgressRunnable)
        mIsStartProgress = false
    }

    override fun showNetWarning(): Boolean {
        return false
    }

    fun reset() {
        lastPosition = -1
        isFullPlay = false
    }

    fun setFrequency(frequency: Int) {
        this.frequency = frequency
    }

    private fun setProgress(): Int {
        val position = mControlWrapper.currentPosition.toInt()
        // Both positions must be positive, so a reset lastPosition of -1 or a start at 0 doesn't
        // count.
        if (position > 0 && lastPosition > 0 && lastPosition > position) {
            isFullPlay = true
        }
        lastPosition = position
        handleSetProgress(mControlWrapper.duration.toInt(), position)
        return position
    }

    private fun handleSetProgress(duration: Int, position: Int) {
        mControlComponents.forEach { component ->
            component.key.setProgress(duration, position)
        }
        setProgress(duration, position)
    }
}
