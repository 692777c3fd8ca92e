/*
 * Defines the closed set of state changes the post list can emit: objects mark that a request is
 * in flight, data classes carry its results as lists, counts or info beans, and Failure pairs the
 * triggering Action with its error. Because Change is sealed, a when over it can be exhaustive, so
 * adding a subtype makes every such when handle it.
 */
package com.gallavio.features.presentation.post

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.AdvListInfo
import com.gallavio.features.domain.bean.CollectCountInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.RecommendHeadInfo
import com.gallavio.features.domain.bean.SimpleAnswerInfo

sealed class Change : BaseChange {
    override fun toString(): String = getObfuscatedString(this)

    object Idle : Change()

    data class FirstPage(val items: List<ItemInfo>) : Change() {
        // A full page of 10 items means more may follow
        fun hasMore() = items.count() >= PostListViewModel.PAGE_OFFSET
    }

    object PageRefreshing : Change()

    data class NextPage(val items: List<ItemInfo>) : Change() {
        /**
         * Same paging rule as FirstPage: a page shorter than PAGE_OFFSET, including an empty one,
         * ends paging.
         */
        fun hasMore() = items.count() >= PostListViewModel.PAGE_OFFSET
    }

    /**
     * Carries a complete list with no paging check.
     */
    data class AllItems(val items: List<ItemInfo>) : Change()

    object NextPageLoading : Change()

    /**
     * Keeps the Action alongside the Throwable so the failed request can be told apart.
     */
    data class Failure(val action: Action, val failure: Throwable) : Change()

    object GettingFishpondList : Change()

    data class FishpondList(val fishponds: List<FishpondInfo>) : Change()

    object GettingRaceAnswer : Change()

    data class RaceAnswer(val questions: List<ProductionInfo>) : Change()

    data class HighQualityAnswers(val answers: List<SimpleAnswerInfo>) : Change()

    data class Started(val type: PostType, val params: PostParams) : Change()

    data class RecommendHead(val recommendHead: RecommendHeadInfo) : Change()

    data class CraftsCount(val count: Int) : Change()

    object GettingAdvList : Change()

    data class AdvList(val advList: AdvListInfo) : Change()

    object GettingUserCollectCounts : Change()

    data class UserCollectCounts(val collectCounts: List<CollectCountInfo>) : Change()

    object GettingSwitchList : Change()
    object GettingActivityList : Change()
}
