/*
 * Loads local media files, choosing by two flags between static images only, all images, or images
 * and videos together.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.ImagesLoader
import com.gallavio.core.utils.MimeTypes
import com.gallavio.core.utils.VideosLoader
import com.gallavio.features.domain.bean.FileInfo

import javax.inject.Inject

class GetMedias @Inject constructor(
    private val imagesLoader: ImagesLoader,
    private val videosLoader: VideosLoader
) : UseCase<List<FileInfo>, GetMedias.Params>() {

    override fun run(params: Params): List<FileInfo> {

        // onlyStatic is checked first, so it wins when both flags are true. In the mixed case,
        // sorting by negated dateModified puts the newest files first.
        return when {
            params.onlyStatic -> imagesLoader.loadAll(MimeTypes.staticImages())
            params.onlyImage -> imagesLoader.loadAll(MimeTypes.images())
            else -> {
                // 图片和视频合并后按修改时间倒序
                (imagesLoader.loadAll(MimeTypes.images()) +
                        videosLoader.loadAll(MimeTypes.videos())).sortedBy { -it.dateModified }
            }
        }
    }

    data class Params(val onlyImage: Boolean, val onlyStatic: Boolean)
}
