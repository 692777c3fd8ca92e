/*
 * Builds the recommend-page header by fetching a switch list and spike-activity info concurrently
 * and merging them into one RecommendHeadInfo. run emits both type codes, and getApi turns each
 * code into an Item tagged with that code on an io thread. toRecommendHead then sorts the
 * collected Items back into their fields by that tag.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.MarketActivityInfo
import com.gallavio.features.domain.bean.RecommendHeadInfo
import com.gallavio.features.domain.bean.SwitchItem

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetRecommendHead @Inject constructor(
    private val repository: RemoteRepository
) : ObservableUseCase<RecommendHeadInfo, None>() {

    data class Item<out T>(val type: Int, val list: List<T>)

    /**
     * flatMap lets the two fetches finish in any order, so results are matched by their type tag
     * rather than by position. An exception from either fetch fails the whole stream.
     */
    override fun run(params: None) = Observable.fromIterable(listOf(ITEM_SWITCH_LIST, ITEM_SPIKE_ACTIVITY))
            .flatMap { type -> Observable.fromCallable { getApi(type) }.subscribeOn(Schedulers.io()) }
            .toList()
            .map { it.toRecommendHead() }
            .toObservable()

    private fun getApi(type: Int): Item<BaseItem> {
        return when (type) {
            ITEM_SWITCH_LIST -> {
                val list = repository.getSwitchList().items
                Item(type, list)
            }
            ITEM_SPIKE_ACTIVITY -> {
                val info = repository.getSpikeActivityInfo()
                // An empty activity gives an empty list, so no placeholder entry reaches the
                // header.
                val list = if (info.isEmpty()) emptyList() else listOf(info)
                Item(type, list)
            }
            else -> throw IllegalArgumentException("Not support this $type")
        }
    }

    private fun List<Item<BaseItem>>.toRecommendHead(): RecommendHeadInfo {
        var switchList = emptyList<SwitchItem>()
        val activityItems = mutableListOf<MarketActivityInfo>()
        this.forEach {
            when (it.type) {
                ITEM_SWITCH_LIST -> switchList = it.list.filterIsInstance<SwitchItem>()
                ITEM_SPIKE_ACTIVITY -> activityItems.addAll(it.list.filterIsInstance<MarketActivityInfo>())
            }
        }

        // Activities come out ordered by the ordinal of their type, not by the order they were
        // fetched.
        val activityList = activityItems.sortedBy { it.type.ordinal }
        return RecommendHeadInfo(switchList, activityList)
    }

    companion object {
        private const val ITEM_SWITCH_LIST = 1
        private const val ITEM_SPIKE_ACTIVITY = 2
    }

}
