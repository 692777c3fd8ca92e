/*
 * A property delegate that triggers a full adapter refresh whenever the list is reassigned.
 */
package com.gallavio.features.presentation.production

import com.gallavio.features.domain.bean.ProductionInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Refreshes [adapter] whenever the observed list is replaced by a different one.
 */
class ProductionListObserver(
    private val adapter: ProductionAdapter, initialValue: List<ProductionInfo>
) : ObservableProperty<List<ProductionInfo>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<ProductionInfo>,
        newValue: List<ProductionInfo>
    ) {
        // Compares by equality, not identity, so assigning a new but equal list, such as one empty
        // list replacing another, causes no refresh.
        if (oldValue != newValue) {
            adapter.notifyDataSetChanged()
        }
    }

}
