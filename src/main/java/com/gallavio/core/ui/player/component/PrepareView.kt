/*
 * Overlay that follows the play state. It shows a spinner while preparing, hides once playback is
 * under way, paused, buffering, failed or completed, and shows the start button and cover again
 * when idle or when a start is aborted. Both the start button and, after setClickStart, the whole
 * view call start on the ControlWrapper given in attach. Unlike the complete and error views, it
 * is visible from construction.
 */
package com.gallavio.core.ui.player.component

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
import kotlinx.android.synthetic.main.layout_player_prepare.view.*

/**
 * The cover, a start button and a loading spinner, shown until the video plays.
 */
class PrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private var mControlWrapper: ControlWrapper? = null

    init {
        // Not hidden here, so the cover and start button show before any play state arrives.
        LayoutInflater.from(context).inflate(R.layout.layout_player_prepare, this, true)
        startPlay.setOnClickListener { mControlWrapper?.start() }
    }

    /**
     * A tap anywhere on the view starts playing, not only on the button.
     */
    fun setClickStart() {
        // Replaces any earlier click listener on the view; the start button keeps its own.
        setOnClickListener { mControlWrapper?.start() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // While preparing, the spinner replaces the start button; the cover's visibility is
            // left as it was.
            VideoView.STATE_PREPARING -> {
                bringToFront()
                visibility = View.VISIBLE
                startPlay.visibility = View.GONE
                loading.visibility = View.VISIBLE
            }
            // Play states not listed in this when change nothing.
            VideoView.STATE_PLAYING, VideoView.STATE_PAUSED, VideoView.STATE_ERROR,
            VideoView.STATE_BUFFERING, VideoView.STATE_BUFFERED,
            VideoView.STATE_PLAYBACK_COMPLETED -> visibility = View.GONE
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT -> {
                visibility = View.VISIBLE
                bringToFront()
                loading.visibility = View.GONE
                startPlay.visibility = View.VISIBLE
                // The cover is shown again, so an idle player shows its thumbnail behind the start
                // button.
                thumb.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
