/*
 * State changes while search results load: a search started, the first page with whether anything
 * matched, later pages, a next-page loading marker, idle, or a failure that keeps the action that
 * failed.
 */
package com.gallavio.features.presentation.market.search.result

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.GoodsInfo

sealed class Change : BaseChange {
    override fun toString(): String = obfuscatedString

    data class Started(val text: String) : Change()
    data class FirstPage(val items: List<GoodsInfo>, val hasResult: Boolean) : Change()
    data class Failure(val action: Action, val failure: Throwable) : Change()
    object Idle : Change()

    data class NextPage(val items: List<GoodsInfo>) : Change()
    object NextPageLoading : Change()
}
