/*
 * Hosts a trimming control made of a horizontally scrolling thumbnail list and a range slider, and
 * turns both into a start time and a selected duration for a listener. init must run first: it
 * inflates the layout, wires the slider and the scroll listener, and records the video length and
 * the initial selection (maxLimit). The scroll position becomes a fraction from 0 to 1, which
 * scales the part of the video outside the selection into a start time. Scrolling reports live
 * values, while reaching the idle state or lifting a slider key reports the final range.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.gallavio.R
import com.gallavio.core.ui.decoration.DividerItemDecoration

import kotlinx.android.synthetic.main.layout_view_video_trim.view.*

class VideoFrameListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
        RelativeLayout(context, attrs, defStyle), RangeSlider.OnRangeChangeListener {
    private var selectedDuration: Long = 0
    private var rate = 0f
    private var videoDuration: Long = 0
    private var videoRangeChangedListener: OnVideoRangeChangedListener? = null
    // The adapter is created lazily, so setFrameWidth or setFrameCount configure the same instance
    // that init attaches to the list.
    private val adapter by lazy { VideoFrameAdapter() }

    fun init(context: Context, mediaFile: PLMediaFile, minLimit: Long, maxLimit: Long) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_view_video_trim, this, true)
        rangeSlider.setRangeLimit(minLimit, maxLimit)
        rangeSlider.setRangeChangeListener(this)
        thumbList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        thumbList.addOnScrollListener(onScrollListener)
        thumbList.addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL, Gravity.END).apply {
            setDrawable(R.drawable.bg_thumb_divider)
        })
        thumbList.adapter = adapter
        videoDuration = mediaFile.durationMs
        selectedDuration = maxLimit
    }

    fun setOnVideoRangeChangedListener(listener: OnVideoRangeChangedListener) {
        videoRangeChangedListener = listener
    }

    fun setFrameWidth(frameWidth: Int) {
        adapter.setFrameWidth(frameWidth)
    }

    // The scroll is posted so it runs after the list has processed the new item count.
    fun setFrameCount(position: Int, frameCount: Int) {
        adapter.setFrameCount(frameCount)
       
        thumbList.post {
            thumbList.smoothScrollToPosition(position)
        }
    }

    fun setBitmap(index: Int, bitmap: Bitmap) {
        adapter[index] = bitmap
    }

    private fun updateRate() {
        // The +1 keeps the divisor non-zero when the content fits inside the view and range equals
        // extent. For example, offset 500, range 2000 and extent 1000 give 500 / 1001 ≈ 0.4995.
        rate = thumbList.computeHorizontalScrollOffset().toFloat() /
                (thumbList.computeHorizontalScrollRange() - thumbList.computeHorizontalScrollExtent() + 1)
        rate = rate.coerceAtLeast(0f).coerceAtMost(1f)
    }

    private fun onTimeChanged() {
        updateRate()
        // For example, a 60000 ms video with 15000 ms selected at rate 0.5 starts at 22500 ms.
        val startTime = ((videoDuration - selectedDuration) * rate).toLong()
        videoRangeChangedListener?.onVideoRangeChanged(startTime, selectedDuration)
    }

    private fun onScrolling() {
        updateRate()
        val startTime = ((videoDuration - selectedDuration) * rate).toLong()
        videoRangeChangedListener?.onScrolling(startTime, selectedDuration)
    }

    // Durations seen while the slider moves are forwarded only. selectedDuration is stored on
    // key-up, so start times keep using the previous duration until then.
    override fun onDurationChanged(duration: Long) {
        videoRangeChangedListener?.onSelectedDurationChanged(duration)
    }

    override fun onKeyDown(type: Int) {

    }

    override fun onKeyUp(type: Int, startTime: Long, endTime: Long) {

    }

    // This is the only slider callback that updates state and reports a full range.
    override fun onKeyUp(type: Int, selectedDuration: Long) {
        this.selectedDuration = selectedDuration
        onTimeChanged()
    }

    override fun onKeyMove(type: Int, startTime: Long, endTime: Long) {

    }

    interface OnVideoRangeChangedListener {
        fun onVideoRangeChangeKeyDown()

        fun onVideoRangeChanged(startTime: Long, duration: Long)

        fun onScrolling(startTime: Long, duration: Long)

        fun onSelectedDurationChanged(duration: Long)
    }

    // A drag start tells the listener that a change has begun, and settling to idle reports the
    // final range. Every scrolled step reports the intermediate range.
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> videoRangeChangedListener?.onVideoRangeChangeKeyDown()
                RecyclerView.SCROLL_STATE_IDLE -> onTimeChanged()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onScrolling()
        }
    }

}
