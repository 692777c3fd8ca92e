/*
 * Hosts a horizontal strip of video thumbnails with a draggable cursor panel on top, and reports
 * which thumbnail slot the cursor covers. Every touch is intercepted here, so the thumbnail list
 * and the cursor never receive events themselves. A touch lays the cursor panel out directly,
 * clamped to the screen, and works out a slot index from the panel's left edge. A change of index
 * tells the listener at once, and the cursor image is swapped after a 100 ms debounce through a
 * Handler. setThumbInfo must run to attach the adapter, and addBitmap then fills the strip.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.getRealSize
import kotlin.math.floor
import kotlin.properties.Delegates

class ThumbBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    /**
     * Right bound used to clamp the cursor panel in moveCursor.
     */
    private val screenWidth = context.getRealSize().x

    /**
     * Returning true sends the whole gesture to onTouchEvent below, and children get none of it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val cursorPanel = findViewById<CardView>(R.id.cursorPanel)
        // The slot arithmetic divides by this width, so nothing can be done before the panel is
        // measured.
        if (cursorPanel.width == 0)
            return super.onTouchEvent(ev)

        val centerX = ev.rawX.toInt()
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                findViewById<AppCompatImageView>(R.id.cursor).alpha = 1f
                moveCursor(centerX)
            }
            MotionEvent.ACTION_DOWN -> {
                // Snap to the center of the touched thumbnail slot
                var x = centerX / cursorPanel.width
                // The cursor image is hidden on touch down and shown again on the first move.
                findViewById<AppCompatImageView>(R.id.cursor).alpha = 0f
                // Worked example: width 100 and touch at 230 give slot 2, then 200, then center
                // 250.
                x *= findViewById<CardView>(R.id.cursorPanel).width
                x += findViewById<CardView>(R.id.cursorPanel).width / 2
                moveCursor(x)
            }
            else -> {
                //Ignore
            }
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true
    }

    /**
     * GridLayoutManager gets thumbsCount columns, so that many thumbnails share one row.
     */
    fun setThumbInfo(thumbsCount: Int) {
        findViewById<RecyclerView>(R.id.thumbList).layoutManager = GridLayoutManager(
                context, thumbsCount)
        findViewById<RecyclerView>(R.id.thumbList).adapter = adapter
    }

    /**
     * Carries only the debounced cursor-image refresh posted by refreshThumb.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == REFRESH_CURSOR) {
                refreshCursor(msg.arg1)
            }
        }
    }

    private val adapter by lazy {
        ThumbSetAdapter()
    }

    private var onPositionChangedListener: ((Int) -> Unit)? = null

    fun setOnPositionChangedListener(listener: (Int) -> Unit) {
        onPositionChangedListener = listener
    }

    /**
     * The first bitmap doubles as the cursor image, because no index change has fired yet.
     */
    fun addBitmap(bitmap: Bitmap) {
        if (adapter.itemCount == 0) {
            findViewById<AppCompatImageView>(R.id.cursor).setImageBitmap(bitmap)
        }
        adapter.addBitmap(bitmap)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_activity_video_thumb_bottom_view, this)
    }

    /**
     * Centers the panel on centerX, then shifts it back inside [0, screenWidth] while keeping its
     * width. Example: width 100, screenWidth 1080 and centerX 1060 give 1010..1110, which is
     * shifted to 980..1080.
     */
    private fun moveCursor(centerX: Int) {
        var left = centerX - findViewById<CardView>(R.id.cursorPanel).width / 2
        var right = centerX + findViewById<CardView>(R.id.cursorPanel).width / 2
        if (left < 0) {
            left = 0
            right = left + findViewById<CardView>(R.id.cursorPanel).width
        }
        if (right > screenWidth) {
            right = screenWidth
            left = right - findViewById<CardView>(R.id.cursorPanel).width
        }
        findViewById<CardView>(R.id.cursorPanel)
                .layout(left, findViewById<CardView>(R.id.cursorPanel).top,
                        right, findViewById<CardView>(R.id.cursorPanel).bottom)

        // Slot comes from the left edge: left 980 with width 100 gives floor(9.8) = 9.
        index = floor((left.toFloat() / findViewById<CardView>(R.id.cursorPanel).width)).toInt()
        findViewById<CardView>(R.id.cursorPanel).postInvalidate()
    }

    /**
     * refreshThumb fires only when the slot really changes, so moves inside one slot stay silent.
     */
    private var index: Int by Delegates.observable(0, { _, old, new ->
        if (old != new) refreshThumb(new)
    })

    internal fun refreshThumb(index: Int) {
        onPositionChangedListener?.invoke(index)
        handler.removeMessages(REFRESH_CURSOR)
        // Removing the pending message first means only the last index within 100 ms updates the
        // image.
        handler.sendMessageDelayed(Message.obtain(handler, REFRESH_CURSOR, index, 0), 100)
    }

    private fun refreshCursor(index: Int) {
        // An index with no bitmap yet gives null and leaves the current image.
        adapter.getBitmap(index)?.let {
            findViewById<AppCompatImageView>(R.id.cursor).setImageBitmap(it)
        }
    }

    companion object {
        private const val REFRESH_CURSOR = 1
    }
}
