/*
 * Builds the market detail screen by fetching five independent sections from the remote repository
 * in parallel and merging them into one MarketDetailInfo. run emits each section tag, and getApi
 * turns each tag into a blocking repository call wrapped as a tagged Item. toMarketDetailInfo then
 * folds the collected Items together by tag, not by position, since they arrive in completion
 * order.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.GoodsCategoryInfo
import com.gallavio.features.domain.bean.MarketActivityInfo
import com.gallavio.features.domain.bean.MarketDetailInfo
import com.gallavio.features.domain.bean.SwitchListInfo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetMarketDetail @Inject constructor(private val repository: RemoteRepository) :
    ObservableUseCase<MarketDetailInfo, None>() {

    override fun run(params: None): Observable<MarketDetailInfo> {

        // Each tag is fetched on the io scheduler inside flatMap, so the calls run concurrently
        // and toList gathers them in whatever order they finish. The stream emits a single
        // MarketDetailInfo, and an exception from any one call fails the whole result.
        return Observable.fromIterable(
            listOf(
                ITEM_ADV_LIST,
                ITEM_GOODS_CATEGORY_LIST,
                ITEM_SPIKE_MARKET_ACTIVITY,
                ITEM_GROUP_MARKET_ACTIVITY,
                ITEM_SWITCH_LIST
            )
        )
            .flatMap { type -> Observable.fromCallable { getApi(type) }.subscribeOn(Schedulers.io()) }
            .toList()
            .map(::toMarketDetailInfo)
            .toObservable()
    }

    /**
     * Maps a section tag to its repository call and keeps the tag on the result so it can be
     * identified after the parallel merge. Any tag outside the five constants throws
     * IllegalArgumentException.
     */
    fun getApi(type: Int): Item<out BaseItem> {
        return when (type) {
            ITEM_ADV_LIST -> {
                Item(type, repository.getRecommendAdvList(AdvInfo.ADV_TYPE_FISH_MARKET).items)
            }
            ITEM_GOODS_CATEGORY_LIST -> {
                Item(type, repository.getGoodsCategoryList())
            }
            ITEM_SPIKE_MARKET_ACTIVITY -> {
                val info = repository.getSpikeActivityInfo()
                // An empty activity becomes an empty list, so this section contributes nothing to
                // the activity list later.
                Item(type, if(info.isEmpty()) emptyList() else listOf(info))
            }
            ITEM_GROUP_MARKET_ACTIVITY -> {
                val info = repository.getGroupActivityInfo()
                Item(type, if(info.isEmpty()) emptyList() else listOf(info))
            }
            ITEM_SWITCH_LIST -> {
                Item(type, listOf(repository.getSwitchList()))
            }
            else -> {
                throw IllegalArgumentException("Not support this $type")
            }
        }
    }

    data class Item<T>(val type: Int, val list: List<T>)

    private fun toMarketDetailInfo(itemList: List<Item<out BaseItem>>): MarketDetailInfo {
        var advInfoList = emptyList<AdvInfo>()
        var goodsCategoryInfoList = emptyList<GoodsCategoryInfo>()
        val activityList = ArrayList<MarketActivityInfo>()
        var hasChosenSupplier = false

        itemList.forEach {
            when (it.type) {
                ITEM_ADV_LIST -> advInfoList = it.list.filterIsInstance<AdvInfo>()
                ITEM_GOODS_CATEGORY_LIST -> goodsCategoryInfoList =
                    it.list.filterIsInstance<GoodsCategoryInfo>()
                ITEM_SPIKE_MARKET_ACTIVITY,
                ITEM_GROUP_MARKET_ACTIVITY -> activityList.addAll(it.list.filterIsInstance<MarketActivityInfo>())
                ITEM_SWITCH_LIST -> {
                    // This is true only if at least one SwitchListInfo has chooseBuyMarket set,
                    // and it stays false when none does.
                    hasChosenSupplier =
                        it.list.filterIsInstance<SwitchListInfo>().firstOrNull { it.chooseBuyMarket } != null
                }
            }
        }

        /**
         * Activities are sorted by their type's enum ordinal, so spike and group entries keep a
         * fixed order however the parallel calls finished.
         */
        return MarketDetailInfo(
            advInfoList,
            goodsCategoryInfoList,
            activityList.sortedBy { it.type.ordinal },
            hasChosenSupplier
        )
    }

    companion object {
        private const val ITEM_ADV_LIST = 1
        private const val ITEM_GOODS_CATEGORY_LIST = 2
        private const val ITEM_SPIKE_MARKET_ACTIVITY = 3
        private const val ITEM_GROUP_MARKET_ACTIVITY = 4
        private const val ITEM_SWITCH_LIST = 5
    }

}
