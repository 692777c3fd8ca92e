/*
 * Route strings for the coupon feature: the base path and its list.
 */
package com.gallavio.features.data

object Coupon : FragmentModule {
    const val PATH = "coupon"

    /**
     * 卡券列表
     */
    const val LIST = "coupon/list"
}
