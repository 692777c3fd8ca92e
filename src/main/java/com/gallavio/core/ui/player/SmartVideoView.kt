/*
 * Extends the library VideoView with a mobile-network warning toast and optional callbacks for
 * completion and video size changes. While the view is attached, it listens for NetworkAvailable
 * events on the bus. If playback is under way with under 1 percent buffered, it shows the warning
 * again. The subscription is disposed on detach. startPlay shows the warning once per process,
 * tracked by a flag shared by every instance, and then defers to the base class.
 */
package com.gallavio.core.ui.player

import android.content.Context
import android.net.ConnectivityManager
import android.util.AttributeSet
import com.dueeeke.videoplayer.player.VideoView
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.networkInfo
import com.gallavio.core.extension.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class SmartVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView<SmartMediaPlayer>(context, attrs, defStyleAttr) {
    private var onCompletionListener: (() -> Unit)? = null
    private var videoSizeChangedAction: ((Int, Int) -> Unit)? = null

    private var disposable: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new subscription is made on each attach, and events are handled on the main thread,
        // where the toast is shown.
        disposable = RxBus.instance.observe(Event.NetworkAvailable::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Warns only when almost nothing is buffered: bufferedPercentage 0 passes, 1 does
                // not.
                if (isInPlaybackState && bufferedPercentage < 1) {
                    showNetToast()
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    fun withVideoSizeChangedAction(action: (Int, Int) -> Unit) {
        this.videoSizeChangedAction = action
    }

    /**
     * 是否处于活动状态
     */
    fun isActive(): Boolean {
        // True only when a media player exists and the state is neither 0 nor 8.
        return mMediaPlayer != null
                && mCurrentPlayState != 0
                && mCurrentPlayState != 8
    }

    fun setOnCompletionListener(listener: (() -> Unit)?) {
        this.onCompletionListener = listener
    }

    override fun startPlay(): Boolean {
        // netToasted is set only when a toast actually appeared, so a start on Wi-Fi or from a
        // local source leaves the check open for the next start.
        if (!netToasted) {
            if (showNetToast()) {
                netToasted = true
            }
        }

        return super.startPlay()
    }

    /**
     * Returns true only if the toast was shown; local sources, a null networkInfo or any
     * non-mobile network return false.
     */
    private fun showNetToast(): Boolean {
        if (isLocalDataSource) return false
        if (context.networkInfo?.type == ConnectivityManager.TYPE_MOBILE) {
            context.toast(R.string.text_mobile_network_warning)
            return true
        }
        return false
    }

    override fun onCompletion() {
        super.onCompletion()
        onCompletionListener?.invoke()
    }

    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {
        super.onVideoSizeChanged(videoWidth, videoHeight)
        videoSizeChangedAction?.invoke(videoWidth, videoHeight)
    }

    companion object {
        /**
         * 是否已经弹出过移动网络的提示了
         */
        private var netToasted: Boolean = false
    }
}
