/*
 * Submits a report after uploading its thumbnails. Each thumbnail goes through UploadFile, and the
 * results are gathered into one list. Only then is a SubmitReportInfo built from Params plus that
 * list and sent to the repository. Nothing runs until the returned Observable is subscribed.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.SubmitReportInfo
import com.gallavio.features.domain.bean.ThumbnailInfo

import io.reactivex.Observable

import javax.inject.Inject

class Report @Inject constructor(private val uploadFile: UploadFile, private val repository: RemoteRepository) : ObservableUseCase<Unit, Report.Params>() {

    override fun run(params: Params): Observable<Unit> =
            Observable.fromIterable(params.thumbnails)
                    .flatMap {
                        // flatMap merges uploads as they emit, so resources may not follow
                        // thumbnail order; any upload error ends the chain before report is
                        // called.
                        uploadFile(UploadFile.Params(it, false))
                    }.toList().toObservable().switchMap { resources ->
                        Observable.fromCallable {
                            with(params) {
                                repository.report(SubmitReportInfo(
                                        reason,
                                        userId,
                                        sourceId,
                                        msgSeq,
                                        title,
                                        content,
                                        description,
                                        resources
                                ))
                            }
                        }
                    }

    data class Params(
            val reason: ReasonInfo,
            val userId: Int,
            val sourceId: Int,
            val msgSeq: String,
            val title: String,
            val content: String,
            val description: String,
            val thumbnails: List<ThumbnailInfo>)
}
