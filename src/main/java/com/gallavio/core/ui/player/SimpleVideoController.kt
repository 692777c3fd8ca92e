/*
 * Runs a layout-less controller whose progress loop posts itself while playback runs. On each pass
 * it reads position and duration and hands them to every registered component, then to itself. A
 * flag keeps the loop from being posted twice and is cleared once playback stops.
 */
package com.gallavio.core.ui.player

import android.content.Context
import android.util.AttributeSet
import com.dueeeke.videoplayer.controller.GestureVideoController
import com.dueeeke.videoplayer.controller.IControlComponent

class SimpleVideoController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr) {

    /**
     * Spacing in milliseconds of media position between progress updates.
     */
    private var frequency = 50
    fun setFrequency(frequency: Int) {
        this.frequency = frequency
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun startProgress() {
        if (mIsStartProgress) return
        post(mProgressRunnable)
        mIsStartProgress = true
    }

    override fun stopProgress() {
        if (!mIsStartProgress) return
        removeCallbacks(mProgressRunnable)
        mIsStartProgress = false
    }

    override fun showNetWarning(): Boolean {
        return false
    }

    private var mIsStartProgress = false

    private val mProgressRunnable: Runnable = object : Runnable {
        override fun run() {
            val wrapper = mControlWrapper
            if (!wrapper.isPlaying()) {
                mIsStartProgress = false
                return
            }
            // With frequency 50 and position 1230, the next run waits (50 - 30) / speed, giving 20
            // ms at 1x or 10 ms at 2x, truncated to a Long.
            val position: Int = setProgress()
            // Re-post aligned to the next multiple of frequency, scaled by playback speed
            postDelayed(
                this, ((frequency - position % frequency) / wrapper.getSpeed()).toLong()
            )
        }
    }

    private fun setProgress(): Int {
        val position: Int = mControlWrapper.getCurrentPosition().toInt()
        val duration: Int = mControlWrapper.getDuration().toInt()
        handleSetProgress(duration, position)
        return position
    }

    private fun handleSetProgress(duration: Int, position: Int) {
        for (next in mControlComponents.entries) {
            val component: IControlComponent = next.key
            component.setProgress(duration, position)
        }
        setProgress(duration, position)
    }
}
