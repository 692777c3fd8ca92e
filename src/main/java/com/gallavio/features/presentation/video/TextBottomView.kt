package com.gallavio.features.presentation.video

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.textColorLight
import com.gallavio.features.presentation.video.layer.StickerTextView
import com.qiniu.pili.droid.shortvideo.PLMediaFile

/**
 * The text panel of the video editor: the video's thumbnails, where a touch picks the moment a new
 * text starts and seeks there, and the buttons to add, edit and delete a text and to confirm. A
 * text added shows from the picked moment to the end of the video.
 */
class TextBottomView(context: Context, private val mediaFile: PLMediaFile) : StickerBottomView(context) {

    interface OnTextSelectorListener {
        fun onTextAdded(textView: StickerTextView, start: Long, end: Long)
        fun onTextSelected(textView: StickerTextView)
        fun onTextEdited(): Boolean
        fun onTextDeleted(): Boolean
        fun onTextRangeChanged(textView: StickerTextView, start: Long, end: Long)
    }

    var isPlaying = false
        private set

    private var textSelectorListener: OnTextSelectorListener? = null
    private val thumbs = ThumbBottomView(context)
    private var thumbCount = 0
    // Where the next text starts, in ms
    private var position = 0L

    init {
        val buttons = LinearLayout(context).apply { gravity = Gravity.CENTER }
        fun button(text: Int, action: () -> Unit) = buttons.addView(TextView(context).apply {
            setText(text)
            setPadding(12.dp, 8.dp, 12.dp, 8.dp)
            setTextColor(context.textColorLight)
            setOnClickListener { action() }
        })
        button(R.string.title_input_text) {
            val textView = StickerTextView(context).apply { setText(R.string.title_input_text) }
            textSelectorListener?.onTextAdded(textView, position, mediaFile.durationMs)
            textSelectorListener?.onTextSelected(textView)
        }
        button(R.string.action_edit) { textSelectorListener?.onTextEdited() }
        button(R.string.action_delete) { textSelectorListener?.onTextDeleted() }
        button(R.string.action_confirm) { viewOperateListener?.onConfirmClicked() }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(thumbs, LayoutParams(LayoutParams.MATCH_PARENT, 48.dp))
            addView(buttons)
        })
        thumbs.setOnPositionChangedListener { index ->
            if (thumbCount == 0) return@setOnPositionChangedListener
            position = mediaFile.durationMs * index / thumbCount
            // Picking a moment pauses playback there.
            if (isPlaying) startPlayer()
            viewOperateListener?.onPlayProgressChanged(position.toInt())
        }
    }

    fun setOnTextSelectorListener(listener: OnTextSelectorListener) {
        textSelectorListener = listener
    }

    // Toggles playback; pausing is reported to the operate listener.
    fun startPlayer() {
        isPlaying = !isPlaying
        if (!isPlaying) viewOperateListener?.onPlayStatusPaused()
    }

    // Follows the playing video, so a text added next starts where the video is.
    fun moveThumbLineViewToPosition(position: Int) {
        this.position = position.toLong()
    }

    fun addBitmap(bitmap: Bitmap) {
        thumbCount++
        thumbs.setThumbInfo(thumbCount)
        thumbs.addBitmap(bitmap)
    }
}
