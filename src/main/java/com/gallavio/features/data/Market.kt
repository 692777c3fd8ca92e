/*
 * Market route strings, each spelled out with a "market/" prefix instead of being built from PATH,
 * so changing PATH leaves them as they are.
 */
package com.gallavio.features.data

object Market : FragmentModule {
    const val PATH = "market"

    const val DETAIL = "market/detail"
    const val SEARCH = "market/search"
    const val GOODS_LIST = "market/goods_list"
    const val SPIKE_GOODS_LIST = "market/spike_goods_list"
    const val GOODS_DETAIL = "market/goods_detail"
    const val RESERVATION = "market/reservation"
    const val SHOPPING_CART = "market/shopping_cart"

    const val ID = "id"
}
