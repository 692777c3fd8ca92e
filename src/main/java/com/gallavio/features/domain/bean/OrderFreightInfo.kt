/*
 * Carries an order's freight fee as a BigDecimal, zero by default, and empty() returns one shared
 * zero-fee instance.
 */
package com.gallavio.features.domain.bean

import java.math.BigDecimal

data class OrderFreightInfo(
    val freightFee: BigDecimal = BigDecimal.ZERO
) : PoJoClass {
    companion object {
        private val EMPTY: OrderFreightInfo =
            OrderFreightInfo()

        fun empty(): OrderFreightInfo {
            return EMPTY
        }
    }
}
