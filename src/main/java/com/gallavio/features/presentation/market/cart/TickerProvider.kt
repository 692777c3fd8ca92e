/*
 * Builds a TimeTicker whose tick callback is a TickerLambda bound to this fragment.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.utils.TimeTicker

internal class TickerProvider(val fragment: ShoppingCartFragment) : () -> TimeTicker {
    override fun invoke(): TimeTicker {
        return TimeTicker(TickerLambda(this))
    }
}
