/*
 * Creates a stock-availability flag that starts at true and runs StockAvailableChangedAction on
 * every change.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.ui.adapter.ObservableData

internal class StockAvailableObservableFactory(
    val fragment: GoodsDetailFragment
) : (() -> ObservableData<Boolean>) {
    override fun invoke() = ObservableData(true)
        .withChangedAction(StockAvailableChangedAction(this))
}
