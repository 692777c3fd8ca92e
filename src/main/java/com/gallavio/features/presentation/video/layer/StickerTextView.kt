/*
 * The view follows the finger by adding each move's raw-screen change to its translation, and only
 * while isEditable is true; the same flag sets or clears the frame background. When not editable,
 * touches go to PLTextView's own handling.
 */
package com.gallavio.features.presentation.video.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import com.gallavio.R
import com.qiniu.pili.droid.shortvideo.PLTextView

/**
 * A text sticker laid over the video in the editor. While editable it shows a frame and follows the
 * finger; otherwise it only shows its text.
 */
class StickerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PLTextView(context, attrs, defStyleAttr) {

    /**
     * Last raw screen position of the finger, set on each down and move. Raw coordinates are used
     * because the view moves under the finger, so view-local ones would shift with it.
     */
    private var lastX = 0f
    private var lastY = 0f

    var isEditable: Boolean = false
        set(value) {
            field = value
            if (value) setBackgroundResource(R.drawable.shape_sticker_frame) else background = null
        }

    init {
        setTextColor(Color.WHITE)
        // 8 dp turned into pixels, e.g. 24 px at density 3.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEditable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: last rawX 100 and now 130 moves the sticker 30 px right.
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        // Every event is consumed while editable, so the view keeps the gesture and gets its later
        // moves.
        return true
    }
}
