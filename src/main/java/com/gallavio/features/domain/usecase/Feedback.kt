/*
 * Uploads each feedback thumbnail, then sends one UploadFeedbackInfo to the repository. It holds
 * the type id, text and mobile value, the upload results, the device model and the Android
 * release.
 */
package com.gallavio.features.domain.usecase

import android.os.Build
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FeedbackInfo
import com.gallavio.features.domain.bean.UploadFeedbackInfo
import io.reactivex.Observable
import javax.inject.Inject

class Feedback @Inject constructor(private val uploadFile: UploadFile, private val repository: RemoteRepository) : ObservableUseCase<Unit, Feedback.Params>() {

    /**
     * flatMap may run uploads at the same time and emits results as they finish, so toList gathers
     * them in completion order. With no thumbnails it still emits an empty list and the feedback
     * is sent.
     */
    override fun run(params: Params): Observable<Unit> = Observable.fromIterable(params.info.thumbnails)
            .flatMap { uploadFile.invoke(UploadFile.Params(it, false)) }
            .toList().toObservable().switchMap {
                Observable.fromCallable {
                    val typeId = params.info.type.id
                    val content = params.info.content
                    val mobile = params.info.mobile
                    val model = Build.MODEL
                    val os = "Android ${Build.VERSION.RELEASE}"
                    repository.feedback(UploadFeedbackInfo(typeId, content, mobile, it, model, os))
                }
            }

    data class Params(val info: FeedbackInfo)
}
