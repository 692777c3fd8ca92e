/*
 * Opens the detail page for a tapped recommended item, passing its goodsId and popUp = true to the
 * fragment's navigator.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.navigation.Navigator
import com.gallavio.features.domain.bean.GoodsInfo

class CartGoodsDetailOpener(private val factory: CartAdapterFactory) : (GoodsInfo) -> Unit {

    override fun invoke(goods: GoodsInfo) {
        factory.fragment.navigator.toGoodsDetailFragment(factory.fragment, goods.goodsId, popUp = true)
    }
}
