/*
 * Saves an edited rich-text answer. Each image span with a local path is uploaded and replaced by
 * a span holding the returned URL, and all other spans pass through unchanged. Once every span is
 * processed, the list becomes plain text, an image resource list and HTML. These are packed into
 * an EditAnswerInfo and sent through the repository on an io thread.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.core.ui.richtext.ImageSpanInfo
import com.gallavio.core.ui.richtext.SpanInfo
import com.gallavio.core.ui.richtext.TextSpanInfo
import com.gallavio.core.utils.isUrl
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.EditAnswerInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EditRichAnswer @Inject constructor(private val repository: RemoteRepository
                                         , private val uploadFile: UploadFile) : ObservableUseCase<AnswerInfo, EditRichAnswer.Params>() {

    /**
     * concatMap handles one span at a time, so uploads run in sequence and the output keeps the
     * input span order that the HTML below relies on.
     */
    override fun run(params: Params) = Observable.fromIterable(params.content)
            .subscribeOn(Schedulers.io())
            .concatMap {
                when (it) {
                    // Local images are uploaded first so the answer only references remote URLs
                    is ImageSpanInfo -> if (it.path.isUrl())
                        Observable.just(it)
                    else uploadFile.invoke(UploadFile.Params(ThumbnailInfo(it.path), false)).map { info ->
                        ImageSpanInfo(info.url)
                    }
                    else -> Observable.just(it)
                }
            }.toList().toObservable().switchMap { spans ->
                Observable.fromCallable {
                    // toList waits for every span, so a failed upload ends the stream with an
                    // error and no update is sent. Text comes only from text spans, with blank
                    // ones dropped, so texts "a", " " and "b" give "a\nb".
                    val content = spans.filterIsInstance<TextSpanInfo>().map { it.text }
                            .filter { it.isNotBlank() }.joinToString(separator = "\n")
                    val images = spans.filterIsInstance<ImageSpanInfo>().map { ResourceInfo(it.path) }
                    val html = spans.joinToString(separator = "") { it.toRealHtml() }
                    val info = EditAnswerInfo(
                            params.id,
                            params.questionId,
                            params.toUserId,
                            content,
                            images,
                            html,
                            true
                    )
                    repository.updateAnswer(info)
                }.subscribeOn(Schedulers.io())
            }

    data class Params(val id: Int
                      , val questionId: Int
                      , val toUserId: Int
                      , val content: List<SpanInfo>)
}
