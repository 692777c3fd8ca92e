/*
 * Applies production update events. Once the fragment is visible, if the update's id matches the
 * current production, it replaces the entry at currentPosition and refreshes that row with a
 * ProductionModified payload.
 */
package com.gallavio.features.presentation.production

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class ProductionUpdateObserver<T>(private val fragment: ProductionFragment) : Consumer<T> {

    override fun accept(t: T) {
        val event = t as Event.UpdateProduction
        fragment.runOnVisible {
            if (event.production.id == fragment.production.id) {
                fragment.list[fragment.currentPosition] = event.production
                fragment.adapter.notifyItemChanged(fragment.currentPosition, PayloadsType.ProductionModified)
            }
        }
    }
}
