/*
 * A control layer for a video player that shows a cover image, a loading indicator and a play
 * button, and changes them in response to the player's state callbacks. The layer is told about
 * the player through attach. A separate SmartSeekBar is handed in through setSeekBar, and this
 * view becomes that bar's change listener. Progress arrives through setProgress and is scaled onto
 * the bar's 0–1000 range. While the user drags the bar, incoming progress is ignored and progress
 * polling is paused; releasing the bar seeks to the chosen point and resumes polling and fade-out.
 */
package com.gallavio.core.ui.player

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
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.util.L
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.loadWithFitAspectRatio
import com.gallavio.core.extension.matchScreen
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.SmartSeekBar
import com.zyao89.view.zloading.ZLoadingView

class SmartControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Set in attach and null until then, so togglePlay, seeking and polling calls are skipped
     * before attach.
     */
    private var mControlWrapper: ControlWrapper? = null

    /**
     * The bar receives the wrapper only if setSeekBar ran before attach, because attach forwards
     * the wrapper only to a bar that is already set.
     */
    private var mProgress: SmartSeekBar? = null
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch, so that player progress doesn't move
     * the thumb away from the user's finger.
     */
    private var mIsDragging = false

    private var mScaledTouchSlop = 0
    private var mStartX = 0
    private var mStartY = 0

    init {
        // The layout is inflated into this view with attachToRoot set to true, so the cover,
        // loadingView and playButton lookups below find their views among this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_smart_controller, this, true)

        val configuration = ViewConfiguration.get(context)
        mScaledTouchSlop = configuration.scaledTouchSlop
    }

    /**
     * 该控制器默认是一直显示的，可在此处理显示或隐藏
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }

    /**
     * Taking ACTION_DOWN keeps the rest of the gesture on this view, so touches don't reach views
     * underneath it; the later events of the gesture return false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            return true
        }
        return false
    }

    fun togglePlay() {
        mControlWrapper?.togglePlay()
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
        mProgress?.attach(controlWrapper)
    }

    override fun getView(): View = this

    /**
     * 在这个方法中处理播放器不同状态下控制器所显示的不同内容
     */
    override fun onPlayStateChanged(playState: Int) {
        // The state names in the logs label the codes; codes not listed here, such as 1, leave the
        // view unchanged.
        when (playState) {
            0 -> {
                L.e("STATE_IDLE ${hashCode()}")
                findViewById<AppCompatImageView>(R.id.cover).visible()
                mProgress?.setProgress(0)
            }
            3 -> {
                L.e("STATE_PLAYING ${hashCode()}")
                findViewById<AppCompatImageView>(R.id.cover).gone()
                findViewById<ZLoadingView>(R.id.loadingView).gone()
                updatePlayButton(true)
                // Progress polling starts each time playback enters the playing state; the
                // controller ignores repeated starts.
                mControlWrapper?.startProgress()
                mProgress?.focusOut()
            }
            4 -> {
                L.e("STATE_PAUSED ${hashCode()}")
                findViewById<AppCompatImageView>(R.id.cover).gone()
                findViewById<ZLoadingView>(R.id.loadingView).gone()
                updatePlayButton(false)
                mProgress?.focusIn()
            }
            6 -> {
                L.e("STATE_BUFFERING ${hashCode()}")
                findViewById<ZLoadingView>(R.id.loadingView).visible()
            }
            7 -> {
                L.e("STATE_BUFFERED ${hashCode()}")
                findViewById<ZLoadingView>(R.id.loadingView).gone()
            }
            2 -> {
                L.e("STATE_PREPARED ${hashCode()}")
            }
            -1 -> {
                L.e("STATE_ERROR ${hashCode()}")
                context.toast(R.string.warning_video_state)
            }
            // playback completed
            5 -> mProgress?.setProgress(0)
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    fun setCover(url: String) {
        // Any old image is cleared before the new url is loaded, so a previous cover isn't kept if
        // the load fails.
        findViewById<AppCompatImageView>(R.id.cover).matchScreen()
        findViewById<AppCompatImageView>(R.id.cover).setImageDrawable(null)
        findViewById<AppCompatImageView>(R.id.cover).loadWithFitAspectRatio(url)
    }

    fun setSeekBar(seekBar: SmartSeekBar) {
        mProgress = seekBar
        seekBar.setOnSeekBarChangeListener(this)
        seekBar.max = 1000 // 1000 单位 等同 100%
        seekBar.visible()
    }

    fun showLoading(visible: Boolean) {
        findViewById<ZLoadingView>(R.id.loadingView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 锁住状态变化
     */
    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * Example: duration 60000 and position 15000 give 15000 * 1.0 / 60000 * 1000 = 250 on the bar.
     */
    override fun setProgress(duration: Int, position: Int) {
        if (mIsDragging) {
            return
        }
        mProgress?.run {
            // A duration of zero or less disables the bar instead of dividing by it.
            if (duration > 0) {
                isEnabled = true
                val pos: Int = (position * 1.0 / duration * max).toInt()
                setProgress(pos)
            } else {
                isEnabled = false
            }
        }
    }

    private fun updatePlayButton(isPlaying: Boolean) {
        // A half-finished show or hide animation is cancelled so the new one starts from the
        // current scale and alpha.
        findViewById<AppCompatImageView>(R.id.playButton).animate().cancel()
        if (isPlaying) {
            // The button grows to 1.2x and fades out over 300 ms, then becomes invisible;
            // invisible keeps its layout space.
            findViewById<AppCompatImageView>(R.id.playButton).animate().scaleX(1.2F).scaleY(1.2F).alpha(0F).setInterpolator(Interpolations.OVERSHOOT).setDuration(300)
                .withEndAction { findViewById<AppCompatImageView>(R.id.playButton).invisible() }.start()
        } else {
            // The button must become visible before it fades back in, since the playing branch
            // left it invisible.
            findViewById<AppCompatImageView>(R.id.playButton).visible()
            findViewById<AppCompatImageView>(R.id.playButton).animate().scaleX(1F).scaleY(1F).alpha(1F).setInterpolator(Interpolations.OVERSHOOT).setDuration(300).start()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        // Polling and fade-out are stopped so neither acts while the user is dragging.
        mControlWrapper?.stopProgress()
        mControlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        mControlWrapper?.run {
            // The bar position is mapped back to player time by multiplying before dividing; for
            // example, duration 60000 with progress 250 of 1000 seeks to 15000.
            seekTo(duration * seekBar.progress / seekBar.max)
            mIsDragging = false
            mControlWrapper?.apply {
                startProgress()
                startFadeOut()
            }
        } ?: kotlin.run {
            mIsDragging = false
        }
    }
}
