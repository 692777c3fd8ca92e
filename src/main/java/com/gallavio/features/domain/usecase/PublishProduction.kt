/*
 * Publishes a production by first passing each span of its text through AddTopic, then sending the
 * assembled PublishProductionInfo to RemoteRepository. run returns an Observable subscribed on the
 * io scheduler. Spans go to AddTopic one at a time and are gathered into a list, and that list
 * replaces the content's spans before the request is built. The stream emits a single
 * ProductionInfo, and an error from any AddTopic call ends it before publishProduction is reached.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.extension.empty
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.LocationInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishProductionInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.SpanText

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PublishProduction @Inject constructor(private val repository: RemoteRepository,
                                            private val addTopic: AddTopic) :
    ObservableUseCase<ProductionInfo, PublishProduction.Params>() {

    override fun run(params: Params): Observable<ProductionInfo> {
        // The cover URL comes from the first resource flagged isCover, falling back to
        // String.empty() when none is; it goes both to AddTopic and into the request.
        val coverInfo = params.resource.find { it.isCover }
        val url = coverInfo?.url ?: String.empty()
        // concatMap keeps AddTopic results in the same order as the original spans, so the
        // collected list lines up with the text; an empty span list still yields one empty list,
        // and publishing goes ahead.
        return Observable.fromIterable(params.content.spans)
            .subscribeOn(Schedulers.io())
            .concatMap { addTopic(AddTopic.Params(it, url)) }
            .toList()
            .toObservable()
            .switchMap { list ->
                Observable.fromCallable {
                    val text = params.content.copy(spans = list)
                    // The video duration is taken from the first resource flagged isVideo, or 0L
                    // when there is none.
                    val info = PublishProductionInfo(
                        params.fishpond.id,
                        params.title,
                        text.toRichText(),
                        params.location.longitude,
                        params.location.latitude,
                        params.location.country,
                        params.location.province,
                        params.location.city,
                        params.location.district,
                        params.location.address(),
                        params.location.name(),
                        params.type.value,
                        url,
                        params.resource,
                        params.resource.find { it.isVideo }?.videoDuration ?: 0L,
                        params.permission,
                        params.collectionId,
                        params.musicId
                    )
                    repository.publishProduction(info)
                }
            }
    }

    data class Params(
        val type: ProductionType,
        val title: String,
        val content: SpanText,
        val fishpond: FishpondInfo,
        val location: LocationInfo,
        val resource: List<ResourceInfo>,
        val permission: PrivateSettings,
        val collectionId: Int,
        val musicId: Int
    )
}
