/*
 * Runs when deletion is confirmed: it closes the alert and passes DeleteItemsAction, which reads
 * this fragment and items list, to dismissWith.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.bean.CartGoodsInfo

class DeleteConfirmListener(
    val fragment: ShoppingCartFragment,
    val items: List<CartGoodsInfo>
) : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismissWith(DeleteItemsAction(this))
    }
}
