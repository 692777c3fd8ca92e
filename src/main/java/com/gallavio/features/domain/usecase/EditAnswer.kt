/*
 * Updates an answer by uploading its local thumbnails, passing already-remote ones through, and
 * sending the collected resources with the answer fields to the repository. Thumbnails are
 * processed one at a time, in order, on the io scheduler. The repository update runs only after
 * all of them are resolved.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.EditAnswerInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EditAnswer @Inject constructor(
    private val repository: RemoteRepository,
    private val uploadFile: UploadFile
) : ObservableUseCase<AnswerInfo, EditAnswer.Params>() {

    data class Params(
        val id: Int,
        val questionId: Int,
        val toUserId: Int,
        val content: String,
        val thumbnails: List<ThumbnailInfo>
    )

    override fun run(params: Params): Observable<out AnswerInfo> {
        return Observable
            .fromIterable(params.thumbnails)
            .subscribeOn(Schedulers.io())
            .concatMap {
                if (it.isUrl)
                    // Answer resources never mark a cover, so the flag is always false here and in
                    // the upload below.
                    Observable.just(ResourceInfo.from(it, false))
                else uploadFile(UploadFile.Params(it, false))
            }
            .toList()
            .toObservable()
            .switchMap { resource ->
                Observable.fromCallable {
                    val info = EditAnswerInfo(
                        params.id,
                        params.questionId,
                        params.toUserId,
                        params.content,
                        resource
                    )
                    repository.updateAnswer(info)
                }.subscribeOn(Schedulers.io())
            }
    }
}
