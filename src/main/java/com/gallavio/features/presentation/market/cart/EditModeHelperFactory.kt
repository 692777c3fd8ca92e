/*
 * Creates an EditModeHelper for cart goods whose mode-change and selection-change callbacks go to
 * listeners that reach the fragment through this factory.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.features.domain.bean.CartGoodsInfo

class EditModeHelperFactory(val fragment: ShoppingCartFragment) : () -> EditModeHelper<CartGoodsInfo> {

    override fun invoke(): EditModeHelper<CartGoodsInfo> {
        return EditModeHelper<CartGoodsInfo>()
            .withChangedAction(EditModeChangedListener(this))
            .withSelectedChangeAction(SelectedChangeListener(this))
    }
}
