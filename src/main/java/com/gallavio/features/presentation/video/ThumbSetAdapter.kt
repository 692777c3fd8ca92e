/*
 * Backs the thumbnail RecyclerView with an in-memory list of bitmaps and builds each item as a
 * plain image view in code. Each append or insert is followed by notifyItemInserted at the same
 * index, which keeps the list and the view in step.
 */
package com.gallavio.features.presentation.video

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.getOrNull

class ThumbSetAdapter : RecyclerView.Adapter<ThumbSetAdapter.ViewHolder>() {

    private val thumbnails by lazy { mutableListOf<Bitmap>() }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder always supplies an AppCompatImageView.
         */
        val image = itemView as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AppCompatImageView(parent.context).apply {
            adjustViewBounds = true
        })
    }

    override fun getItemCount() = thumbnails.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.image.setImageBitmap(thumbnails[position])
    }

    /**
     * Gives null for an out-of-range index instead of throwing.
     */
    fun getBitmap(index: Int) = thumbnails.getOrNull(index)

    fun addBitmap(bitmap: Bitmap) {
        thumbnails.add(bitmap)
        notifyItemInserted(thumbnails.size - 1)
    }

    /**
     * position must lie in 0..size; otherwise add throws before any notification.
     */
    fun addBitmap(position: Int, bitmap: Bitmap) {
        thumbnails.add(position, bitmap)
        notifyItemInserted(position)
    }
}
