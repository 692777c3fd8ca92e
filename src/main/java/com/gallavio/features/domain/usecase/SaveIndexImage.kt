/*
 * Uploads the image at a local path and records the uploaded file's url as the index image, all in
 * a single Observable chain.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ThumbnailInfo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SaveIndexImage
@Inject constructor(
        private val uploadFile: UploadFile,
        private val repository: RemoteRepository) : ObservableUseCase<Unit, SaveIndexImage.Params>() {

    data class Params(val path: String)

    override fun run(params: Params): Observable<Unit> {
        return Observable.fromCallable { ThumbnailInfo(params.path) }
                .observeOn(Schedulers.io()).switchMap {
                    uploadFile(UploadFile.Params(it, false)).switchMap {
                        Observable.fromCallable {
                            // The emitted Unit comes from this save, so subscribers hear back only
                            // after the url is stored.
                            repository.saveIndexImage(it.url)
                        }
                    }
                }
    }
}
