/*
 * Defines the closed set of inputs the publish screen sends through the roxie library's BaseAction
 * contract. Each subclass is an immutable value for one user intent, such as changing thumbnails,
 * choosing a fishpond, location, reward, permission or collection, fetching span lists, or sending
 * the finished work. Because the class is sealed, a `when` over Action can be exhaustive with no
 * else branch.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.LocationInfo
import com.gallavio.features.domain.bean.SpanText
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString(): String {
        return obfuscatedString
    }

    /**
     * Carries a whole list, so several picked thumbnails arrive in one action.
     */
    data class AppendThumbnails(val thumbnails: List<ThumbnailInfo>) : Action()

    data class DeleteThumbnail(val thumbnail: ThumbnailInfo) : Action()

    data class SetFishpond(val fishpond: FishpondInfo) : Action()

    /**
     * Carries only the numeric id rather than a full FishpondInfo object.
     */
    data class SetFishpondId(val fishpondId: Int) : Action()

    data class SetLocation(val location: LocationInfo) : Action()

    data class SetReward(val credit: Int) : Action()

    data class SetPermission(val permission: PrivateSettings) : Action()

    data class SetCollection(val collection: CollectionInfo) : Action()

    data class SetCollectionId(val collectionId: Int) : Action()

    data class GetSpanList(val type: SpanType, val text: String) : Action()

    /**
     * intervalTime defaults to 0, so NextSpanList() can be sent with no argument.
     */
    data class NextSpanList(val intervalTime: Long = 0) : Action()

    data class Publish(val type: ProductionType, val title: String, val content: SpanText, val cover: ThumbnailInfo) : Action()

    /**
     * Differs from Publish by also carrying an existing id and a musicId.
     */
    data class SubmitEdit(val id: Int, val type: ProductionType, val title: String, val content: SpanText, val cover: ThumbnailInfo, val musicId: Int) : Action()
}
