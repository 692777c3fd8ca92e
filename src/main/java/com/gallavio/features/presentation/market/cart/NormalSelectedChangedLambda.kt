/*
 * Runs when the cart's selected-goods set changes: it tells the fragment which item changed, then
 * refreshes the bottom layout state.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.features.domain.bean.CartGoodsInfo

internal class NormalSelectedChangedLambda(private val provider: NormalSelectedProvider) :
    Function1<CartGoodsInfo, Unit> {
    override fun invoke(goods: CartGoodsInfo) {
        provider.fragment.notifySelectedChanged(goods)
        provider.fragment.updateBottomLayoutState()
    }
}
