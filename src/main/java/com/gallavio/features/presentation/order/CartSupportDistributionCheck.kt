/*
 * Checks goods ids reported as unsupported for delivery. When any are present, it shows a popup
 * listing the matching order items. On confirm, it removes those items from the order parameters
 * and refreshes the goods list, coupons and freight. When none are present, it runs the supplied
 * callback instead.
 */
package com.gallavio.features.presentation.order

import androidx.navigation.fragment.findNavController

internal class CartSupportDistributionCheck(private val fragment: OrderSubmitFragment, private val callback: () -> Unit)
    : (List<Int>) -> Unit {

    override fun invoke(unsupportedIds: List<Int>) {
        // A hash set gives constant-time membership checks in both filters, and duplicate ids
        // collapse into one.
        val goodsIds = unsupportedIds.toHashSet()

        if (goodsIds.isNotEmpty()) {
            val goodsList = fragment.items.filter {
                it.goodsId in goodsIds
            }

            // On confirm, drop the unsupported goods; leave the page if nothing remains
            fragment.notSupportGoodsPopup.withConfirmAction {
                val newList = fragment.params.items.filter {
                    it.goodsId !in goodsIds
                }

                if (newList.isEmpty()) {
                    fragment.findNavController().navigateUp()
                } else {
                    fragment.params.items = newList
                    fragment.goodsAdapter.refresh = true
                    fragment.goodsAdapter.collection = newList
                    fragment.updateCouponList()
                    fragment.updateOrderFreight()
                }
            }.withGoodsList(goodsList).showPopupWindow()
        } else {
            callback.invoke()
        }
    }
}
