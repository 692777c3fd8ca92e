/*
 * Builds a NotSupportGoodsPopup on the fragment's context: tapping a goods item opens its detail
 * page through the fragment's navigator, and cancelling navigates up one destination.
 */
package com.gallavio.features.presentation.order

import androidx.navigation.fragment.findNavController

internal class NotSupportGoodsPopupFactory(private val fragment: OrderSubmitFragment) : Function0<NotSupportGoodsPopup> {
    override fun invoke(): NotSupportGoodsPopup {
        val context = fragment.requireContext()
        return NotSupportGoodsPopup(context)
            .withClickGoodsAction {
                fragment.navigator.toGoodsDetailFragment(fragment, it.goodsId, it.goodsType, it.activityId)
            }
            .withCancelAction { fragment.findNavController().navigateUp() }
    }
}
