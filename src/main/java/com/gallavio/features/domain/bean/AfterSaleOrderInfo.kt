/*
 * Pairs an order detail id with the quantity requested for it.
 */
package com.gallavio.features.domain.bean

data class AfterSaleOrderInfo(val orderDetailId: Int, val applyNumber: Int)
