/*
 * Publishes an answer to a question. Each thumbnail is uploaded in order through UploadFile and
 * never flagged as cover. The resulting resources are then sent, with the question, the recipient
 * and the text, to RemoteRepository.publishAnswer.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.PublishAnswerInfo
import com.gallavio.features.domain.bean.ThumbnailInfo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PublishAnswer @Inject constructor(val repository: RemoteRepository, private val uploadFile: UploadFile)
    : ObservableUseCase<AnswerInfo, PublishAnswer.Params>() {

    override fun run(params: Params): Observable<AnswerInfo> =
            Observable.fromIterable(params.thumbnails)
                    .subscribeOn(Schedulers.io())
                    .concatMap { uploadFile.invoke(UploadFile.Params(it, false)) }
                    .toList()
                    .toObservable()
                    .switchMap { resource ->
                        Observable.fromCallable { repository.publishAnswer(PublishAnswerInfo(params.questionId, params.toUserId, params.content, resource)) }
                                .subscribeOn(Schedulers.io())
                    }


    data class Params(val questionId: Int, val toUserId: Int, val content: String, val thumbnails: MutableList<ThumbnailInfo>)
}
