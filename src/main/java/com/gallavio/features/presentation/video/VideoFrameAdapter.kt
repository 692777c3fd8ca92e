/*
 * Supplies a RecyclerView with a horizontal strip of video frame thumbnails. A frame count sizes
 * an array of soft bitmap references, and frames are then filled in by index as they arrive. Each
 * bound cell takes the shared frame width and shows whatever bitmap is still held. Call
 * setFrameCount before set, because set ignores indexes outside the current array and
 * setFrameCount drops all earlier frames.
 */
package com.gallavio.features.presentation.video

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.SoftReference

class VideoFrameAdapter : RecyclerView.Adapter<VideoFrameAdapter.VideoFrameViewHolder>() {
    /**
     * The array starts with one empty slot, so itemCount is 1 before a frame count is given. A
     * bitmap reclaimed through its soft reference binds as a blank cell.
     */
    private var collection: Array<SoftReference<Bitmap?>?> = arrayOfNulls<SoftReference<Bitmap?>?>(1)
    private var frameWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setFrameCount(frameCount: Int) {
        collection = arrayOfNulls<SoftReference<Bitmap?>?>(frameCount)
        notifyDataSetChanged()
    }

    operator fun set(index: Int, bitmap: Bitmap) {
        val count = itemCount
        // Out-of-range indexes are dropped silently; for example, index 5 with 5 frames changes
        // nothing.
        if (index in 0..<count) {
            collection[index] = SoftReference<Bitmap?>(bitmap)
            notifyItemChanged(index)
        }
    }

    fun setFrameWidth(width: Int) {
        frameWidth = width
    }

    /**
     * For example, 20 frames at 60 px give a strip 1200 px wide.
     */
    fun allFrameWidth(): Int {
        val count = itemCount
        return frameWidth * count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoFrameViewHolder {
        val videoFrame = AppCompatImageView(parent.context)
        videoFrame.scaleType = ImageView.ScaleType.CENTER_CROP
        return VideoFrameViewHolder(videoFrame)
    }

    override fun onBindViewHolder(holder: VideoFrameViewHolder, position: Int) {
        val videoFrame = holder.videoFrame
        var layoutParams = videoFrame.layoutParams
        // setFrameWidth does not notify the adapter, so a new width reaches cells only as they are
        // rebound.
        if (layoutParams == null) layoutParams = ViewGroup.LayoutParams(frameWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        else layoutParams.width = frameWidth
        videoFrame.layoutParams = layoutParams
        videoFrame.setImageBitmap(collection[position]?.get())
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    inner class VideoFrameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var videoFrame: AppCompatImageView = view as AppCompatImageView
    }

}
