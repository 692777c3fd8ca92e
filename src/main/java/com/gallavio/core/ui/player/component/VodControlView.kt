/*
 * Keeps the bottom bar of an on-demand player in step with the player, as reported through attach,
 * onPlayStateChanged and setProgress. It also turns the user's drags on the seek bar into seeks.
 * While a drag lasts, mIsDragging blocks the periodic setProgress updates, and the controller's
 * progress updates and fade-out stay paused until the finger lifts. Times are in milliseconds and
 * map linearly onto the seek bar's 0..max range.
 */
package com.gallavio.core.ui.player.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.gallavio.R
import kotlinx.android.synthetic.main.layout_player_vod_control.view.*

/**
 * The bottom bar of an on-demand video: play/pause, the position, a seek bar and the length. It
 * shows and hides with the controller.
 */
class VodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener {

    private var mControlWrapper: ControlWrapper? = null
    // Set from the first touch of the seek bar until the seek on release; while true, setProgress
    // leaves the bar and the times alone.
    private var mIsDragging = false

    init {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.layout_player_vod_control, this, true)
        playToggle.setOnClickListener { mControlWrapper?.togglePlay() }
        seekBar.setOnSeekBarChangeListener(this)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
        anim?.let { startAnimation(it) }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // An idle, finished or failed player hides the bar and clears both the played and the
            // buffered parts.
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED, VideoView.STATE_ERROR -> {
                visibility = View.GONE
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
            VideoView.STATE_PLAYING -> {
                playToggle.isSelected = true
                playToggle.setText(R.string.text_player_pause)
                // Restarts the periodic setProgress calls; states not listed here leave the bar as
                // it is.
                mControlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> {
                playToggle.isSelected = false
                playToggle.setText(R.string.text_player_play)
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) {
        if (mIsDragging) return
        if (duration > 0) {
            seekBar.isEnabled = true
            // Example: position 30000 of 120000 with max 1000 gives 250.
            seekBar.progress = (position * 1.0 / duration * seekBar.max).toInt()
        } else {
            // A length the player does not know leaves nothing to seek in.
            seekBar.isEnabled = false
        }
        val percent = mControlWrapper?.bufferedPercentage ?: 0
        // At 95 percent or more the buffered part is drawn full; below that, 40 percent with max
        // 1000 gives 400.
        seekBar.secondaryProgress = if (percent >= 95) seekBar.max else percent * seekBar.max / 100
        totalTime.text = formatTime(duration)
        currentTime.text = formatTime(position)
    }

    override fun onLockStateChanged(isLocked: Boolean) = Unit

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val duration = mControlWrapper?.duration ?: return
        // Shows the time under the thumb while dragging, before any seek: 250 of max 1000 over
        // 120000 ms reads 00:30.
        currentTime.text = formatTime((duration * progress / seekBar.max).toInt())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        mControlWrapper?.stopProgress()
        // Keeps periodic updates from moving the thumb, and the controls from fading, while the
        // finger is down.
        mControlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        mControlWrapper?.apply {
            // Seeks only on release, to the same time that onProgressChanged showed.
            seekTo(duration * seekBar.progress / seekBar.max)
            startProgress()
            startFadeOut()
        }
        mIsDragging = false
    }

    private fun formatTime(ms: Int): String {
        // Minutes are not wrapped into hours: 3725000 ms gives 62:05, and 125000 gives 02:05.
        val seconds = ms / 1000
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
