/*
 * Glide model loader that claims only files whose path ends in the lowercase extension "gif". It
 * hands them to whatever loader Glide has registered for File to InputStream, so GIFs are read
 * from the file itself.
 */
package com.gallavio.features.utils

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.gallavio.features.domain.bean.FileInfo
import java.io.File
import java.io.InputStream

class ThumbnailGifLoader(private val multiFactory: MultiModelLoaderFactory) :
    ModelLoader<FileInfo, InputStream> {

    override fun buildLoadData(
        file: FileInfo,
        width: Int,
        height: Int,
        options: Options,
    ): LoadData<InputStream>? {
        return multiFactory.build(File::class.java, InputStream::class.java)
            .buildLoadData(File(file.path), width, height, options)
    }

    override fun handles(file: FileInfo): Boolean {
        // A path with no dot gives an empty extension; ".GIF" in upper case does not match.
        val extension = file.path.substringAfterLast('.', "")
        return extension == "gif"
    }

}
