/*
 * Builds a purchase popup for the fragment and routes its count changes through
 * PurchasePopupCountAction.
 */
package com.gallavio.features.presentation.goods

internal class PurchasePopupFactory(
    val fragment: GoodsDetailFragment
) : (() -> PurchasePopup) {
    override fun invoke() = PurchasePopup(fragment.navigator, fragment)
        .withCountChangedAction(PurchasePopupCountAction(this))
}
