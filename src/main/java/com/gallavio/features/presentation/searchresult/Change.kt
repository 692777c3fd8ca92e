/*
 * Sealed set of BaseChange results for the search-result flow: Started mirrors the fields of
 * Action.Start, AllItems and NextPage carry item lists, FishpondList carries fishpond details, and
 * Failure pairs the failing Action with its Throwable.
 */
package com.gallavio.features.presentation.searchresult

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.SearchResultPageInfo

sealed class Change : BaseChange {

    override fun toString(): String = this.obfuscatedString

    data class Started(
        val label: SearchResultPageInfo,
        val fishpondId: Int
    ) : Change()

    data class AllItems(val items: List<ItemInfo>) : Change()

    data class NextPage(val items: List<ItemInfo>) : Change()

    data class FishpondList(val fishponds: List<FishpondDetailInfo>) : Change()

    data class Failure(
        val action: Action,
        val failure: Throwable
    ) : Change()

    /**
     * These three states carry no data, so each is a singleton object rather than a data class.
     */
    object NextPageLoading : Change()

    object GettingFishpondList : Change()

    object Idle : Change()
}
