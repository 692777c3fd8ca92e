/*
 * Holds the post screen's immutable state as a roxie BaseState: the current Change, the loaded
 * lists, the paging position and any failure, each defaulting to empty. items() builds the list
 * that is actually shown, placing the recommend header and advert block among the loaded items
 * only for the home-recommend type. toString prints list fields as sizes only.
 */
package com.gallavio.features.presentation.post

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.AdvListInfo
import com.gallavio.features.domain.bean.CollectCountInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.RecommendHeadInfo
import com.gallavio.features.domain.bean.SimpleAnswerInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val type: PostType = PostType.None,
    val params: PostParams = PostParams.empty(),
    val craftsCount: Int = 0,
    val raceAnswer: List<ProductionInfo> = emptyList(),
    val advList: AdvListInfo = AdvListInfo.empty(),
    val fishponds: List<FishpondInfo> = emptyList(),
    val collectCounts: List<CollectCountInfo> = emptyList(),
    val highQualityAnswers: List<SimpleAnswerInfo> = emptyList(),
    val recommendHead: RecommendHeadInfo = RecommendHeadInfo.empty(),
    val items: List<ItemInfo> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val failure: Throwable? = null
) : BaseState {

    /**
     * For HomeRecommend the order is header, first item, advert block if non-empty, then the
     * remaining items. For example, items [a, b, c] with adverts gives [head, a, adv, b, c], and
     * empty items without adverts gives just [head]. Other types return items unchanged.
     */
    fun items(): List<ItemInfo> {
        return if (type == PostType.HomeRecommend) {
            mutableListOf<ItemInfo>().apply {
                add(recommendHead)
                if (items.isNotEmpty()) {
                    add(items[0])
                }
                if (advList.isNotEmpty()) {
                    add(advList)
                }
                if (items.size > 1) {
                    // Index 0 was already added above, so it is skipped here to avoid showing it
                    // twice.
                    addAll(items.mapIndexedNotNull { idx, information ->
                        if (idx > 0) information else null
                    })
                }
            }
        } else {
            items
        }
    }

    override fun toString(): String {
        return "$obfuscatedString: (" +
            "${change.present} " +
            "craftsCount: $craftsCount, " +
            "fishponds: ${fishponds.size}, " +
            "raceAnswer: ${raceAnswer.size}, " +
            "advList: ${advList.items.size}, " +
            "collectCounts: ${collectCounts.size}, " +
            "highQualityAnswers: ${highQualityAnswers.size}, " +
            "recommendHead: ${recommendHead}, " +
            "items: ${items.size}, " +
            "page: $page, hasMore: $hasMore, failure: $failure" +
            ")"
    }

    companion object {
        /**
         * Built once, so idle returns this same instance every time, with change Idle and every
         * other field at its default.
         */
        private val idleState = State(change = Change.Idle)
        val idle get() = idleState
    }
}
