/*
 * Creates a distribution-support flag that starts at true, and each change runs
 * SupportDistributionChangedAction to refresh the bottom bar.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.ui.adapter.ObservableData

internal class SupportDistributionObservableFactory(
    val fragment: GoodsDetailFragment
) : (() -> ObservableData<Boolean>) {
    override fun invoke() = ObservableData(true)
        .withChangedAction(SupportDistributionChangedAction(this))
}
