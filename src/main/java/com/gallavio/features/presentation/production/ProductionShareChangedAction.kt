/*
 * Refreshes only the share state of the current page by notifying its adapter with a ShareChanged
 * payload.
 */
package com.gallavio.features.presentation.production

class ProductionShareChangedAction(private val item: ProductionMorePopupItem) : () -> Unit {

    override fun invoke() {
        item.parent.parent.parent.adapter.notifyItemChanged(
            item.parent.parent.parent.currentPosition, PayloadsType.ShareChanged
        )
    }
}
