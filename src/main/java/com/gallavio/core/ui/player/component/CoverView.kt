/*
 * A full-size image layer that shows a video cover over the player and hides itself as playback
 * proceeds. The controller hands over its wrapper through attach and then pushes play-state
 * changes, which alone decide visibility here. The remaining component callbacks do nothing.
 */
package com.gallavio.core.ui.player.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.visible

/**
 * 视频封面
 */
class CoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), IControlComponent {
    private var mControlWrapper: ControlWrapper? = null

    /**
     * Fills the parent and fits the whole image inside, leaving bars when the aspect ratios
     * differ.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * Loads the image from the URL through the project's loader, without a cross-fade.
     */
    fun setCover(url: String) {
        loadWithoutCrossFade(url)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit

    /**
     * States -1 and 3 to 7 hide the cover. States 0 and 1 show it and raise it above its siblings.
     * State 8 shows it without reordering. Any other value leaves visibility as it was.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            -1, 3, 4, 5, 6, 7 -> this.gone()
            0, 1 -> {
                this.visible()
                this.bringToFront()
            }
            8 -> this.visible()
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit
}
