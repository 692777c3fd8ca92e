/*
 * Defines the actions the order screen's roxie view model accepts: refresh, load the next page,
 * load the first page of a given order page type, update one item, and remove one by order id.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.data.OrderPageType
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString() = obfuscatedString

    object RefreshPage : Action()

    object LoadNextPage : Action()

    data class GetFirstPage(val type: OrderPageType) : Action()

    data class UpdateItem(val item: ItemInfo) : Action() {
        override fun toString() = "${obfuscatedString}: ${item.id()}"
    }

    data class RemoveItem(val orderId: Int) : Action() {
        override fun toString() = "${obfuscatedString}: $orderId"
    }
}
