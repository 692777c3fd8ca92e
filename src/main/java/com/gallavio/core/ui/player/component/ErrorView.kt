/*
 * Overlay that starts hidden, shows and comes to the front on STATE_ERROR, and hides on
 * STATE_IDLE. Other states leave its visibility as it was. The retry button hides it at once and
 * calls replay(false) on the ControlWrapper given in attach.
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
import kotlinx.android.synthetic.main.layout_player_error.view.*

/**
 * Shown when the video cannot be played, with a button that tries again from where it stopped.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private var mControlWrapper: ControlWrapper? = null

    init {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.layout_player_error, this, true)
        retry.setOnClickListener {
            // Hidden on tap, because the states that follow a retry, such as preparing, do not
            // hide this view.
            visibility = View.GONE
            mControlWrapper?.replay(false)
        }
        // Consumes taps on its own area while shown, so they stay off the components beneath.
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_ERROR) {
            bringToFront()
            visibility = View.VISIBLE
        } else if (playState == VideoView.STATE_IDLE) {
            visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
