/*
 * Builds the TimeTicker for OrderSubmitFragment. Each tick tells the coupon list popup that time
 * has changed.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.utils.TimeTicker

internal class TickerInit(private val fragment: OrderSubmitFragment) : () -> TimeTicker {

    override fun invoke(): TimeTicker {
        return TimeTicker {
            fragment.couponListPopup.notifyTimeChanged()
        }
    }
}
