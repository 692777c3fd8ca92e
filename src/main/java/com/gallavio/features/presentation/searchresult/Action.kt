/*
 * Defines the closed set of roxie BaseAction inputs for the search-result flow; because Action is
 * sealed, a when over it can cover every subtype without an else branch.
 */
package com.gallavio.features.presentation.searchresult

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.SearchResultPageInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    override fun toString(): String = this.obfuscatedString

    data class Start(
        val label: SearchResultPageInfo,
        val fishpondId: Int
    ) : Action()

    data class RemoveItem(val item: ItemInfo) : Action() {

        override fun toString() = "${this.obfuscatedString}: ${item.id()}"
    }

    data class UpdateItem(val item: ItemInfo) : Action() {

        override fun toString() = "${this.obfuscatedString}: ${item.id()}"
    }

    data class NextPage @JvmOverloads constructor(val intervalTime: Long = 0) : Action()

    data class GetFishpondList(val text: String) : Action()
}
