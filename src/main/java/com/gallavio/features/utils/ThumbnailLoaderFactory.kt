/*
 * Factory that gives Glide a new ThumbnailLoader carrying the context captured at construction.
 * The multi-model factory goes unused because this loader needs no other loader, and teardown has
 * nothing to release.
 */
package com.gallavio.features.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.gallavio.features.domain.bean.FileInfo

class ThumbnailLoaderFactory(private val context: Context) : ModelLoaderFactory<FileInfo, Drawable> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<FileInfo, Drawable> {
        return ThumbnailLoader(context)
    }

    override fun teardown() {}

}
