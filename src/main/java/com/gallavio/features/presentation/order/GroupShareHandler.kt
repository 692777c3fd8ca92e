/*
 * Shares a group-purchase link for an order through the fragment's navigator. The target comes
 * from the item picked in the share popup.
 */
package com.gallavio.features.presentation.order

import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo

class GroupShareHandler(private val action: GroupPanelShareAction) : (ModuleItemInfo) -> Unit {

    override fun invoke(item: ModuleItemInfo) {

        val order = action.order

        action.fragment.navigator.run {

            // The item is cast to ShareType, so any other ModuleItemInfo throws. goodsList[0]
            // throws on an order with no goods. The URL appends the path directly to sharedBaseUrl
            // with no separator added.
            shareTo(
                item as ShareType,
                action.fragment.requireActivity(),
                order.shareTitle(action.fragment.requireContext()),
                order.shareDesc(action.fragment.requireContext()),
                "${order.sharedBaseUrl}groupPurchase.html#/index?orderId=${order.id}",
                order.goodsList[0].goodsImg
            )
        }
    }

}
