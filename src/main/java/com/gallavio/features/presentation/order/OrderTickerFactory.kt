/*
 * Creates a TimeTicker whose tick action reads this factory's owner OrderDetailFragment.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.utils.TimeTicker

internal class OrderTickerFactory(val owner: OrderDetailFragment) : () -> TimeTicker {

    override fun invoke(): TimeTicker = TimeTicker(OrderTickAction(this))
}
