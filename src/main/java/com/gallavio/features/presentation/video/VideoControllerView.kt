/*
 * Acts as an overlay control for the dueeeke video player: it reacts to play-state callbacks from
 * its ControlWrapper and maps playback position onto an external seek bar. Progress is measured
 * inside a window set by setStartTime and setDuration, as position minus start over duration,
 * scaled to 0..1000. While the bar is dragged, player updates are ignored and the wrapper's
 * progress and fade-out are stopped; on release it seeks and restarts both. A tap that stays
 * within touch slop toggles play. attach must come before any click or state callback.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.util.L
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import kotlin.math.abs

class VideoControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Window length in the same unit as setProgress positions; 0 or less disables the bar.
     */
    private var mDuration = 0L
    /**
     * Window offset, subtracted when showing progress and added back when seeking.
     */
    private var mStartTime = 0L
    private var mScaledTouchSlop = 0

    private var mStartX = 0
    private var mStartY = 0

    /**
     * Set between start and stop of tracking so player updates don't move the thumb under the
     * finger.
     */
    private var mIsDragging = false
    /**
     * Used by the click listener and callbacks, which throw if attach has not run.
     */
    private lateinit var mControlWrapper: ControlWrapper
    private var mProgress: AppCompatSeekBar? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_controller, this, true)
        setOnClickListener {
            mControlWrapper.togglePlay()
        }
        val configuration = ViewConfiguration.get(context)
        mScaledTouchSlop = configuration.scaledTouchSlop
    }

    /**
     * Only ACTION_DOWN returns true, which keeps the gesture coming; the tap itself is judged by
     * hand on ACTION_UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x.toInt()
                mStartY = event.y.toInt()
                return true
            }
            MotionEvent.ACTION_UP -> {
                val endX = event.x.toInt()
                val endY = event.y.toInt()
                val disX = abs(endX - mStartX)
                val disY = abs(endY - mStartY)
                // Example: slop 24 and a move of 10 by 5 is a click, while 30 on either axis is
                // not.
                if (disX < mScaledTouchSlop && disY < mScaledTouchSlop) {
                    performClick()
                }
            }
            else -> {
                //Ignore
            }
        }
        return false
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }

    /**
     * The raw ints are the player states named in the log text, and any other value is ignored.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {

            0 -> {
                L.e("STATE_IDLE " + hashCode())
                mProgress?.progress = 0
            }
            3 -> {
                L.e("STATE_PLAYING " + hashCode())
                updatePlayButton(true)
                // Restarts the wrapper's progress updates, which feed setProgress during playback.
                mControlWrapper.startProgress()
            }
            4 -> {
                L.e("STATE_PAUSED " + hashCode())
                updatePlayButton(false)
            }
            -1 -> {
                L.e("STATE_ERROR " + hashCode())
                context.toast(R.string.warning_video_state)
            }
            // Playback completed
            5 -> {
                mProgress?.progress = 0
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    /**
     * A range of 0..1000 makes progress thousandths of the window, and this view becomes the bar's
     * listener.
     */
    fun setSeekBar(seekBar: AppCompatSeekBar) {
        mProgress = seekBar.apply {
            setOnSeekBarChangeListener(this@VideoControllerView)
            max = 1000
        }.also {
            it.visible()
        }
    }

    fun setStartTime(startTime: Long) {
        this.mStartTime = startTime
    }

    fun setDuration(duration: Long) {
        this.mDuration = duration
    }

    /**
     * 设置播放进度
     */
    override fun setProgress(duration: Int, position: Int) {
        if (mIsDragging) {
            return
        }
        mProgress?.let {
            if (mDuration > 0) {
                it.isEnabled = true
                // Example: start 2000, duration 10000 and position 7000 give 5000 / 10000 × 1000 =
                // 500.
                it.progress = ((position - mStartTime) * 1f / mDuration * it.max).toInt()
            } else {
                it.isEnabled = false
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        mControlWrapper.stopProgress()
        mControlWrapper.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // This is the inverse of setProgress: 500 of 1000 with duration 10000 and start 2000 gives
        // 7000. Multiplying before dividing keeps Long precision.
        val newStartTime = mDuration * seekBar.progress / seekBar.max + mStartTime
        mControlWrapper.seekTo(newStartTime)
        // The flag is cleared before startProgress so the next update is not dropped.
        mIsDragging = false
        mControlWrapper.startProgress()
        mControlWrapper.startFadeOut()
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    private fun updatePlayButton(isPlaying: Boolean) {
        val playButton = findViewById<AppCompatImageView>(R.id.playButton)
        // Cancelling first stops a running show or hide animation from fighting the new one.
        playButton.animate().cancel()
        if (isPlaying) {
            playButton.animate()
                .scaleX(1.2f).scaleY(1.2f)
                .alpha(0f)
                .setInterpolator(Interpolations.OVERSHOOT)
                .setDuration(300)
                .withEndAction {
                    // Hidden only when the fade ends, so the animation stays visible.
                    findViewById<AppCompatImageView>(R.id.playButton).invisible()
                }
                .start()
        } else {
            // Made visible before animating so the fade-in can be seen.
            findViewById<AppCompatImageView>(R.id.playButton).visible()
            playButton
                .animate()
                .scaleX(1.0f).scaleY(1.0f)
                .alpha(1f)
                .setInterpolator(Interpolations.OVERSHOOT)
                .setDuration(300)
                .start()
        }
    }
}
