/*
 * Saves an edited post in two stages. First every thumbnail is turned into a ResourceInfo, and
 * only thumbnails that are not already URLs get uploaded. Then the collected list goes to
 * EditQuestion or EditProduction, chosen by the params type. Any upload or edit error ends the
 * stream.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.LocationInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.SpanText
import com.gallavio.features.domain.bean.ThumbnailInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class Edit @Inject constructor(
    private val uploadFile: UploadFile,
    private val editProduction: EditProduction,
    private val editQuestion: EditQuestion
) : ObservableUseCase<ProductionInfo, Edit.Params>() {

    override fun run(params: Params): Observable<out ProductionInfo> {
        with(params) {
            // concatMap keeps the resources in thumbnail order and waits for each upload before
            // starting the next.
            return Observable
                .fromIterable(thumbnails)
                .subscribeOn(Schedulers.io())
                .concatMap {
                    // Remote thumbnails are wrapped without uploading. The second argument is true
                    // only for a thumbnail whose path equals cover.thumb, so if none matches, no
                    // resource is flagged.
                    if (it.isUrl)
                        Observable.just(ResourceInfo.from(it, it.path == cover.thumb))
                    else uploadFile(UploadFile.Params(it, it.path == cover.thumb))
                }
                .toList()
                .toObservable()
                .switchMap { resource: List<ResourceInfo> ->
                    val video = thumbnails.firstOrNull { it.isVideo }
                    // Already uploaded videos keep the params' music, new ones carry their own
                    val resolvedMusicId = if (video != null) {
                        if (video.isUrl) musicId else video.musicId
                    } else -1
                    // Questions are edited without the location, collectionId or resolved music
                    // id.
                    if (type == ProductionType.Question) {
                        editQuestion(
                            EditQuestion.Params(
                                id,
                                type,
                                title,
                                content,
                                fishpond,
                                resource
                            )
                        )
                    } else {
                        // The type is recomputed from the thumbnails: one video among images gives
                        // Video, and no video gives Image, whatever params.type held.
                        editProduction(
                            EditProduction.Params(
                                id,
                                if (video != null) ProductionType.Video else ProductionType.Image,
                                title,
                                content,
                                fishpond,
                                location,
                                resource,
                                collectionId,
                                resolvedMusicId
                            )
                        )
                    }
                }
        }
    }

    data class Params(
        val id: Int = -1,
        val type: ProductionType,
        val title: String,
        val content: SpanText,
        val cover: ThumbnailInfo,
        val fishpond: FishpondInfo,
        val location: LocationInfo,
        val thumbnails: List<ThumbnailInfo>,
        val collectionId: Int,
        val musicId: Int
    )
}
