/*
 * Holds the publish screen's state and derives from it the grid items, the thumbnail list with a
 * video cover, and simple checks on whether publishing is possible. items builds the adapter list
 * from the picked thumbnails plus an optional AppendInfo entry. thumbnails(cover) extends the list
 * only when the first pick is a video. Every field has a default, so a fresh State has no
 * thumbnails, the Topic type, Public permission and page 0.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.core.extension.empty
import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LocationInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseState

/**
 * As a data class, its equality and copy cover all twelve fields.
 */
data class State(
    val change: Change = Change.Idle,
    val thumbnails: List<ThumbnailInfo> = emptyList(),
    val fishpond: FishpondInfo = FishpondInfo.empty(),
    val location: LocationInfo = LocationInfo.empty(),
    val collection: CollectionInfo = CollectionInfo.empty(),
    val type: SpanType = SpanType.Topic,
    val text: String = String.empty(),
    val rewardCredit: Int = 0,
    val permission: PrivateSettings = PrivateSettings.Public,
    val page: Int = 0,
    val hasMore: Boolean = false,
    val spans: List<ItemInfo> = emptyList()
) : BaseState {

    // No append entry once a video is picked or the limit is reached
    fun items(limit: Int, changeable: Boolean = true): List<BaseItem> {
        val list = ArrayList<BaseItem>()
        // Only the first thumbnail's isVideo is checked. Example: with limit 9, nine images give
        // nine items, while three images with changeable true give three items plus AppendInfo.
        if (thumbnails.isNotEmpty() && (thumbnails[0].isVideo || thumbnails.size >= limit)) {
            list.addAll(thumbnails)
        } else {
            list.addAll(thumbnails)
            // With changeable false the append entry is left out even below the limit, so an empty
            // thumbnail list then yields an empty result.
            if (changeable) list.add(AppendInfo)
        }
        return list
    }

    // A video gets its cover appended as an extra thumbnail
    fun thumbnails(cover: ThumbnailInfo): List<ThumbnailInfo> {
        return if (thumbnails.isNotEmpty() && thumbnails[0].isVideo) {
            ArrayList<ThumbnailInfo>().apply {
                addAll(thumbnails)
                // The added entry passes only the cover's thumb and the first item's isUrl flag to
                // ThumbnailInfo.
                add(ThumbnailInfo(cover.thumb, isUrl = thumbnails[0].isUrl))
            }
        } else thumbnails
    }

    /**
     * A question can be published without media, while any other case needs at least one
     * thumbnail.
     */
    fun isEnable(isQuestion: Boolean): Boolean = isQuestion || thumbnails.isNotEmpty()

    fun isFishpondInvalid(): Boolean = fishpond.isEmpty()

    override fun toString(): String {
        // Lists are shown by size only, while text and the other fields are printed in full.
        return "${obfuscatedString}: (change: ${change.present}, thumbnails: ${thumbnails.size}, fishpond: ${fishpond}, type: ${type}, text: ${text}, rewardCredit: ${rewardCredit}, permission: ${permission}, page: ${page}, hasMore: ${hasMore}, spans: ${spans.size}, location: ${location}, failure: ${change.failure()})"
    }
}
