/*
 * Popup callback that dismisses the alert and, once the dismissal finishes, opens the order detail
 * screen for the stored order id.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.ui.popup.AlertPopup

internal class GoodsNeedPayPopupHandler(
    private val fragment: GoodsDetailFragment,
    private val orderId: Int
) : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismissWith {
            fragment.navigator.toOrderDetailFragment(fragment, orderId)
        }
    }
}
