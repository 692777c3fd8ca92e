/*
 * Uploads the local images in a rich-text Document one after another through UploadFile and writes
 * each returned URL back into its image insert. It then emits the same Document object, changed in
 * place.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.core.utils.toRealUrl
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.quill.Delta
import com.gallavio.quill.Document
import com.gallavio.quill.Element
import com.gallavio.quill.Format

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * 上传文档中的本地图片
 */
class UploadDocumentImages @Inject constructor(
    private val uploadFile: UploadFile
) : ObservableUseCase<Document, UploadDocumentImages.Params>() {

    override fun run(params: Params): Observable<Document> {
        val paths = arrayListOf<String>()
        val map = hashMapOf<String, Delta>()
        params.document.ops.forEach { delta ->
            if (delta is Element) {
                val image = delta.insert[Format.IMAGE]
                if (image is String && image.startsWith("file://")) {
                    val path = image.substring(7)
                    paths.add(path)
                    map[path] = delta.insert
                }
            }
        }
        return Observable.fromIterable(paths).subscribeOn(Schedulers.io())
            .concatMap { uploadFile(UploadFile.Params(ThumbnailInfo(it), false)) }
            .map { map[it.path]?.put(Format.IMAGE, it.url.toRealUrl()) }
            .toList().toObservable()
            .concatMap { Observable.just(params.document) }
    }

    data class Params(val document: Document)
}
