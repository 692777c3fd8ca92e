/*
 * Updates an existing production. Each span of the content goes, in order, through AddTopic
 * together with the cover URL. The emitted spans are collected into a list and put back into the
 * content. The rebuilt rich text and the other Params fields are then sent to
 * RemoteRepository.updateProduction. The work runs on the io scheduler.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.extension.empty
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.EditProductionInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.LocationInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.SpanText
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EditProduction @Inject constructor(
        private val repository: RemoteRepository,
        private val addTopic: AddTopic
) : ObservableUseCase<ProductionInfo, EditProduction.Params>() {

    override fun run(params: EditProduction.Params): Observable<ProductionInfo> {
        // Falls back to an empty string when no resource is flagged as cover; the cover field
        // below repeats the same lookup, so both get the same value.
        val coverUrl = params.resource.find { it.isCover }?.url ?: String.empty()
        // concatMap keeps the collected spans in the order of the original ones, which matters
        // because they replace the span list as-is. An error from any AddTopic call ends the
        // stream before the update is sent. With no spans, toList still emits an empty list, so
        // the update still runs.
        return Observable.fromIterable(params.content.spans)
                .subscribeOn(Schedulers.io())
                .concatMap { span ->
                    addTopic(AddTopic.Params(span, coverUrl))
                }.toList().toObservable()
                .switchMap { newSpans ->
                    Observable.fromCallable {
                        // Inside fromCallable the repository call runs on the io thread chosen
                        // above, and its ProductionInfo becomes the emitted result; videoDuration
                        // falls back to 0 when no resource is a video.
                        repository.updateProduction(EditProductionInfo(
                                id = params.id,
                                fishpondId = params.fishpond.id,
                                title = params.title,
                                description = params.content.copy(spans = newSpans).toRichText(),
                                releaseLng = params.location.longitude,
                                releaseLat = params.location.latitude,
                                country = params.location.country,
                                province = params.location.province,
                                city = params.location.city,
                                district = params.location.district,
                                address = params.location.address(),
                                location = params.location.name(),
                                productionType = params.type.value,
                                cover = params.resource.find { it.isCover }?.url ?: String.empty(),
                                resource = params.resource,
                                videoDuration = params.resource.find { it.isVideo }?.videoDuration ?: 0L,
                                collectionId = params.collectionId,
                                musicId = params.musicId
                        ))
                    }
                }
    }

    data class Params(
            val id: Int,
            val type: ProductionType,
            val title: String,
            val content: SpanText,
            val fishpond: FishpondInfo,
            val location: LocationInfo,
            val resource: List<ResourceInfo>,
            val collectionId: Int,
            val musicId: Int
    )
}
