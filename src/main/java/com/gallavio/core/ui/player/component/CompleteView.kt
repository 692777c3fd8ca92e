/*
 * Overlay that starts hidden and shows, brought above the other player components, only while the
 * play state is STATE_PLAYBACK_COMPLETED. Every other play state hides it. Its replay button goes
 * through the ControlWrapper given in attach.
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
import kotlinx.android.synthetic.main.layout_player_complete.view.*

/**
 * Shown when playback has finished, with a button that plays the video again from the start.
 */
class CompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private var mControlWrapper: ControlWrapper? = null

    init {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.layout_player_complete, this, true)
        // Before attach the wrapper is null, and a tap does nothing.
        replay.setOnClickListener { mControlWrapper?.replay(true) }
        // Touches stay here, so the controller below does not toggle while the view shows.
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    // Controller show and hide events are ignored; only the play state decides visibility.
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            visibility = View.VISIBLE
            // Raised above the sibling components in the shared container, so it covers the last
            // frame and the prepare view.
            bringToFront()
        } else {
            visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
