/*
 * Opens the fragment's share popup for one order, with a handler that carries this action's
 * fragment and order.
 */
package com.gallavio.features.presentation.order

import com.gallavio.features.domain.bean.OrderInfo

class GroupPanelShareAction(
    val fragment: OrderDetailFragment,
    val order: OrderInfo
) : () -> Unit {

    override fun invoke() {

        fragment.sharePopup
            .withAction(GroupShareHandler(this))
            .showPopupWindow()
    }
}
