/*
 * Factory that Glide calls to create a ThumbnailGifLoader. It passes Glide's multi-model factory
 * so the loader can find the File-to-InputStream loader; it holds no resources, so teardown does
 * nothing.
 */
package com.gallavio.features.utils

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.gallavio.features.domain.bean.FileInfo
import java.io.InputStream

class ThumbnailGifLoaderFactory : ModelLoaderFactory<FileInfo, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<FileInfo, InputStream> {
        return ThumbnailGifLoader(multiFactory)
    }

    override fun teardown() {}

}
