package com.gallavio.features.domain.bean

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.ui.adapter.ObservableData
import java.math.BigDecimal

/**
 * define what is show up in the shopping cart.
 */
data class ShoppingCartInfo(
    val shopList: List<CartShopInfo> = emptyList(),
    val defaultAddr: OrderAreaInfo = OrderAreaInfo.empty(),
    val remainingAmount: BigDecimal = BigDecimal.ZERO
) : PoJoClass {

    companion object {

        /**
         * One shared instance returned by empty(). All its fields are vals.
         */
        private val EMPTY = ShoppingCartInfo()

        /**
         * The cart item count is created on first access. Each change posts ShoppingCartChanged
         * carrying the new count.
         */
        val count by lazy {
            ObservableData(0).withChangedAction { new, old -> if (new != old) RxBus.send(Event.ShoppingCartChanged(new)) }
        }

        fun empty(): ShoppingCartInfo = EMPTY

    }
}
