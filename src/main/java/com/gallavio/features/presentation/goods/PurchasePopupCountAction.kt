/*
 * When the popup count changes, it checks stock for the previous and new counts, then updates
 * purchase state with the check's result.
 */
package com.gallavio.features.presentation.goods

internal class PurchasePopupCountAction(
    private val owner: PurchasePopupFactory
) : ((Int, Int) -> Unit) {
    override fun invoke(
        previousNumber: Int,
        skuNumber: Int
    ) {
        owner.fragment.updateGoodsStockStatus(previousNumber, skuNumber, {
            owner.fragment.updatePurchaseState(it, skuNumber)
        })
    }

}
