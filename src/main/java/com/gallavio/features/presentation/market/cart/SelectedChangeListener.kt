/*
 * When a goods item's edit-mode selection changes, tells the fragment about that item and then
 * refreshes its bottom layout state.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.features.domain.bean.CartGoodsInfo

class SelectedChangeListener(private val factory: EditModeHelperFactory) : (CartGoodsInfo) -> Unit {

    override fun invoke(goods: CartGoodsInfo) {
        factory.fragment.notifySelectedChanged(goods)
        factory.fragment.updateBottomLayoutState()
    }
}
