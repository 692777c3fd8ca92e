/*
 * Glide data fetcher that gives a Drawable for one media file by asking MediaStore for its
 * mini-kind thumbnail. It uses the video or the image thumbnail table depending on the file's
 * video flag. The bitmap is wrapped in a BitmapDrawable; a null result is reported to Glide as a
 * ThumbnailFetcherException. The fetcher holds no state between calls, so cleanup and cancel have
 * nothing to do.
 */
package com.gallavio.features.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.gallavio.features.domain.bean.FileInfo

class ThumbnailFetcher(private val context: Context, private val file: FileInfo) :
    DataFetcher<Drawable> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
        val options = BitmapFactory.Options().apply {
            // RGB_565 uses two bytes per pixel and has no alpha, halving memory compared with
            // ARGB_8888.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        val bitmap = if (file.isVideo) {
            // The file id is passed as the MediaStore row id, so it must be an id from the
            // matching media table.
            MediaStore.Video.Thumbnails.getThumbnail(
                context.contentResolver, file.id.toLong(), MediaStore.Video.Thumbnails.MINI_KIND, options
            )
        } else {
            MediaStore.Images.Thumbnails.getThumbnail(
                context.contentResolver, file.id.toLong(), MediaStore.Images.Thumbnails.MINI_KIND, options
            )
        }
        if (bitmap != null) {
            val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
            callback.onDataReady(drawable)
        } else {
            callback.onLoadFailed(ThumbnailFetcherException("Load thumbnail ${file.path} failed"))
        }
    }

    /**
     * The thumbnail query is synchronous and holds nothing open, so there is nothing to release or
     * interrupt.
     */
    override fun cleanup() {}

    override fun cancel() {}

    override fun getDataClass(): Class<Drawable> = Drawable::class.java

    /**
     * LOCAL tells Glide the data came from the device.
     */
    override fun getDataSource(): DataSource = DataSource.LOCAL

}
