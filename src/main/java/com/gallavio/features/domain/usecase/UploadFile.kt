/*
 * Uploads one local picture or video through OssHelper and emits a ResourceInfo for the stored
 * copy. Videos go straight to uploadFile, while images are first compressed by Luban inside a
 * callable and the file it returns is uploaded through switchMap. Any failure reaches subscribers
 * as onError.
 */
package com.gallavio.features.domain.usecase

import android.content.Context
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.lowerCase
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.core.utils.OssHelper
import com.gallavio.core.utils.Secret
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import top.zibin.luban.Luban

class UploadFile @Inject constructor(
    private val context: Context,
    private val ossHelper: OssHelper,
    private val repository: RemoteRepository
) : ObservableUseCase<ResourceInfo, UploadFile.Params>() {

    /**
     * 上传资源文件
     *
     * 视频不压缩处理，直接上传
     */
    override fun run(params: Params): Observable<ResourceInfo> {
        val originFile = File(params.thumbnail.path)
        return if (params.thumbnail.isVideo) {
            uploadFile(params, originFile)
        } else {
            Observable.fromCallable {
                // Luban leaves files under 300 KB, and any path the filter rejects (blank or
                // ending in .gif), uncompressed and returns the original file. get() runs
                // synchronously and yields one file per loaded source, so it[0] is the only entry.
                Luban.with(context)
                    .load(originFile)
                    .ignoreBy(300)
                    .filter {
                        it.isBlank().not() && it.lowerCase.endsWith(".gif").not()
                    }
                    .get()
            }
                .observeOn(Schedulers.io())
                .switchMap {
                    uploadFile(params, it[0])
                }
        }
    }

    private fun uploadFile(params: Params, file: File): Observable<ResourceInfo> {
        return Observable.fromCallable {
            // The key takes the form type/userId/hash.ext. For example, user 42 uploading a.jpg
            // gives image/42/<md5 of millis/a>.jpg, and hashing the current millis with the name
            // stops repeated uploads of one file from sharing a key.
            val userId = repository.userInfo.id
            var path = ""
            if (path.isEmpty().not()) {
                path += "/"
            }
            path += if (params.thumbnail.isVideo) "video" else "image"
            path += "/$userId"
            if (file.exists()) {
                path += "/" + Secret.md5("${System.currentTimeMillis()}/${file.nameWithoutExtension}") + ".${file.extension}"
                if (ossHelper.uploadFile("roc-world", path, file)) {
                    // The remote key is returned together with the original local path from
                    // params, not the path of the compressed file.
                    ResourceInfo(path, params.isCover, params.thumbnail.isVideo, params.thumbnail.duration, params.thumbnail.path)
                } else {
                    throw Failure.UploadFailed
                }
            } else {
                throw FileNotFoundException("$file not found")
            }
        }.observeOn(Schedulers.io())
    }

    /**
     * @param thumbnail the resource to be upload
     * @param isCover   whether resource is cover
     */
    data class Params(val thumbnail: ThumbnailInfo, val isCover: Boolean)
}
