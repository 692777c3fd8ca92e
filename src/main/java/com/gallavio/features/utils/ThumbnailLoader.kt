/*
 * Glide model loader that accepts files whose extension MimeTypes classifies as a static image or
 * a video. It serves each file through a ThumbnailFetcher.
 */
package com.gallavio.features.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.signature.ObjectKey
import com.gallavio.core.utils.MimeTypes
import com.gallavio.features.domain.bean.FileInfo

class ThumbnailLoader(internal val context: Context) : ModelLoader<FileInfo, Drawable> {

    override fun buildLoadData(
        file: FileInfo,
        width: Int,
        height: Int,
        options: Options,
    ): LoadData<Drawable> {
        // The FileInfo itself is the cache key, so caching follows FileInfo's equals and hashCode;
        // width and height are not used.
        return LoadData(ObjectKey(file), ThumbnailFetcher(context, file))
    }

    override fun handles(file: FileInfo): Boolean {
        val extension = file.path.substringAfterLast('.', "")
        return MimeTypes.isStaticImage(extension) || MimeTypes.isVideo(extension)
    }

}
