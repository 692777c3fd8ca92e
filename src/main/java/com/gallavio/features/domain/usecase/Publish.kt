/*
 * Publishes a production or a question in two stages: first every thumbnail becomes a
 * ResourceInfo, then one publish request is made with the whole list. Thumbnails that are already
 * URLs are wrapped directly, and the others go through UploadFile. Each one is flagged as the
 * cover when its path equals the cover's thumb. Questions go to PublishQuestion, and every other
 * type goes to PublishProduction.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.PrivateSettings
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

/**
 * 当用户发起发布请求时使用（包括发布作品、创建问题）
 */
class Publish @Inject constructor(private val uploadFile: UploadFile,
                                  private val publishProduction: PublishProduction,
                                  private val publishQuestion: PublishQuestion)
    : ObservableUseCase<ProductionInfo, Publish.Params>() {

    /**
     * concatMap subscribes to one upload at a time, so uploads run in sequence and the collected
     * list keeps thumbnail order. An error from any upload ends the stream before publishing. An
     * empty thumbnail list still yields one empty list and one publish call.
     */
    override fun run(params: Params): Observable<ProductionInfo> =
            Observable.fromIterable(params.thumbnails)
                    .subscribeOn(Schedulers.io())
                    .concatMap { thumbnail ->
                        if (thumbnail.isUrl) Observable.just(ResourceInfo.from(thumbnail, thumbnail.path == params.cover.thumb))
                        else uploadFile.invoke(UploadFile.Params(thumbnail, thumbnail.path == params.cover.thumb))
                    }
                    .toList()
                    .toObservable()
                    .switchMap { resource ->
                        val video = params.thumbnails.firstOrNull { it.isVideo }
                        // The question branch passes rewardCredits but no permission, collection
                        // or music.
                        if (params.type == ProductionType.Question)
                            publishQuestion(PublishQuestion.Params(params.type, params.title, params.content,
                                    params.fishpond, params.location, resource, params.rewardCredits))
                        else {
                            // The type is recomputed here: any video thumbnail makes it Video,
                            // otherwise it is Image, and musicId falls back to -1 when there is no
                            // video.
                            publishProduction(PublishProduction.Params(
                                    if (video != null) ProductionType.Video else ProductionType.Image,
                                    params.title, params.content, params.fishpond, params.location, resource, params.permission, params.collectionId, video?.musicId ?: -1))
                        }
                    }

    data class Params(val type: ProductionType, val title: String, val content: SpanText, val cover: ThumbnailInfo,
                      val fishpond: FishpondInfo, val location: LocationInfo, val thumbnails: MutableList<ThumbnailInfo>,
                      val rewardCredits: Int, val permission: PrivateSettings, val collectionId: Int)
}
