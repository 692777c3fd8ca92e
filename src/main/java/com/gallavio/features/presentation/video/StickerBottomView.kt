package com.gallavio.features.presentation.video

import android.content.Context

/**
 * A bottom panel of the video editor that edits stickers over the playing video; it reports
 * playback and its confirm button to [OnViewOperateListener]. The preview is shrunk above it.
 */
abstract class StickerBottomView(context: Context) : BaseBottomView(context) {

    interface OnViewOperateListener {
        fun onPlayStatusPaused()
        fun onPlayProgressChanged(progress: Int)
        fun onConfirmClicked()
    }

    protected var viewOperateListener: OnViewOperateListener? = null

    fun setOnViewOperateListener(listener: OnViewOperateListener) {
        viewOperateListener = listener
    }

    override fun isPlayerNeedZoom() = true
}
