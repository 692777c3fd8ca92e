/*
 * Publishes an answer whose rich content mixes text and image spans. Each image is uploaded first,
 * and its span is replaced by one holding the returned URL. The rebuilt list is then split into
 * plain text, an image list and HTML for the repository. Work is subscribed on the io scheduler,
 * and concatMap keeps the spans in their original order, so the text, images and HTML all follow
 * the content's layout.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.core.ui.richtext.ImageSpanInfo
import com.gallavio.core.ui.richtext.SpanInfo
import com.gallavio.core.ui.richtext.TextSpanInfo
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.PublishAnswerInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.ThumbnailInfo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PublishRichAnswer @Inject constructor(
    val repository: RemoteRepository,
    private val uploadFile: UploadFile
) : ObservableUseCase<AnswerInfo, PublishRichAnswer.Params>() {
    override fun run(params: Params): Observable<AnswerInfo> =
        Observable.fromIterable(params.content)
            .subscribeOn(Schedulers.io())
            .concatMap {
                // Every other span passes through unchanged. Uploads run one after another, and an
                // upload error ends the stream before the publish step, so nothing is sent.
                when (it) {
                    is ImageSpanInfo -> uploadFile(
                        UploadFile.Params(
                            ThumbnailInfo(it.path),
                            false
                        )
                    ).map { ImageSpanInfo(it.url) }
                    else -> Observable.just(it)
                }
            }.toList()
            .toObservable()
            .switchMap {
                // The repository call is wrapped so it runs on io when subscribed and its result
                // becomes the emitted AnswerInfo.
                Observable.fromCallable {
                    // Only non-blank text spans count, joined by newlines; spans "Hi", " ",
                    // "there" give "Hi\nthere".
                    val text = it.filterIsInstance(TextSpanInfo::class.java)
                        .map { item -> item.text }
                        .filter { text -> !text.isBlank() }
                        .joinToString("\n")
                    // Each path here already holds an uploaded URL from the step above, in content
                    // order.
                    val images = it.filterIsInstance(ImageSpanInfo::class.java)
                        .map { ResourceInfo(it.path) }
                    // Every span, text or image, adds its toRealHtml output, with no separator
                    // between them.
                    val html = it.joinToString(separator = "") { item -> item.toRealHtml() }
                    repository.publishAnswer(
                        PublishAnswerInfo(
                            params.questionId,
                            params.toUserId,
                            text,
                            images,
                            html,
                            true
                        )
                    )
                }.subscribeOn(Schedulers.io())
            }

    data class Params(
        val questionId: Int,
        val toUserId: Int,
        val content: List<SpanInfo>
    )
}
