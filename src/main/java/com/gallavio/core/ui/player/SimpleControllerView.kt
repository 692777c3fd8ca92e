/*
 * Draws a lightweight overlay for a player: a cover image, a loading indicator, a play button and
 * a thin bottom progress bar, all inflated from one layout. The controller attaches a
 * ControlWrapper and then drives the overlay through onPlayStateChanged and setProgress. The last
 * play state is kept so that a tap either replays a finished video or toggles play and pause.
 * Lock, visibility and player-state callbacks do nothing.
 */
package com.gallavio.core.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.visible
import kotlinx.android.synthetic.main.layout_simple_controller.view.*

class SimpleControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    // Null until attach runs; every use is a safe call, so taps before attachment do nothing and
    // setProgress treats buffering as 0.
    private var mControlWrapper: ControlWrapper? = null
    // Starts at 0 and holds the last value passed to onPlayStateChanged; the click listener reads
    // it to choose between replay and toggle.
    private var mPlayState = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_controller, this, true)
        setOnClickListener {
            if (mPlayState == VideoView.STATE_PLAYBACK_COMPLETED) mControlWrapper?.replay(true) else mControlWrapper?.togglePlay()
        }
    }

    fun setCover(url: String) {
        cover.visible()
        // Clearing the drawable first stops the previous cover from showing while the new URL
        // loads.
        cover.setImageDrawable(null)
        cover.loadWithoutCrossFade(url)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onPlayStateChanged(playState: Int) {
        mPlayState = playState
        when (playState) {
            VideoView.STATE_IDLE -> {
                // 播放未开始
                loading.gone()
                resetPlayButton()
                cover.visible()
            }

            VideoView.STATE_PLAYING -> {
                // 播放中
                loading.gone()
                cover.gone()
                updateState(true)
                bottomProgress.visible()
                // Progress updates are requested only on entering the playing state; no other
                // branch calls startProgress.
                mControlWrapper?.startProgress()
            }

            VideoView.STATE_PAUSED -> {
                // 暂停播放
                loading.gone()
                cover.gone()
                updateState(false)
                bottomProgress.visible()
            }

            VideoView.STATE_PREPARING -> {
                // 准备中
                playButton.gone()
                loading.visible()

                bottomProgress.visible()
                // Both bars reset to zero so a new preparation does not show the previous video's
                // progress or buffering.
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                // 播放结束
                loading.gone()
                resetPlayButton()

                bottomProgress.gone()
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun setProgress(duration: Int, position: Int) {
        // Scales position into the bar's range: duration 200000, position 50000 and max 1000 give
        // 250. A zero or negative duration leaves the bar unchanged and avoids dividing by zero.
        if (duration > 0) {
            bottomProgress.progress =
                (position.toDouble() * 1.0 / duration.toDouble() * bottomProgress.max).toInt()
        }
        val percent: Int = mControlWrapper?.bufferedPercentage ?: 0
        // From 95 percent on, the secondary bar is filled to max. Below that it is percent times
        // 10, so 40 percent gives 400, which matches the fraction only when max is 1000.
        if (percent >= 95) {
            bottomProgress.secondaryProgress = bottomProgress.max
        } else {
            bottomProgress.secondaryProgress = percent * 10
        }
    }

    private fun updateState(isPlaying: Boolean) {
        // Cancelling first stops a half-finished animation from overriding the new one, including
        // a pending end action that would hide the button.
        playButton.animate().cancel()
        if (isPlaying) {
            playButton.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .alpha(0f)
                .setInterpolator(Interpolations.OVERSHOOT)
                .setDuration(300L)
                .withEndAction { playButton.gone() }
                .start()
        } else {
            // Made visible before animating back, because the playing animation's end action may
            // have set it gone.
            playButton.visible()
            playButton.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1f)
                .setInterpolator(Interpolations.OVERSHOOT)
                .setDuration(300L)
                .start()
        }
    }

    // Restores full size and opacity at once without animation, for the idle and completed states.
    private fun resetPlayButton() {
        playButton.animate().cancel()
        playButton.visible()
        playButton.alpha = 1f
        playButton.scaleX = 1f
        playButton.scaleY = 1f
    }
}
