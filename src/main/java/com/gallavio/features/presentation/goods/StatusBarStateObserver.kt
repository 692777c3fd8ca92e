/*
 * A Boolean delegated property that asks the fragment to refresh its status bar when the stored
 * value changes.
 */
package com.gallavio.features.presentation.goods

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StatusBarStateObserver(
    initialValue: Boolean, private val fragment: GoodsDetailFragment
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // afterChange runs on every assignment, so equal values are filtered out to skip needless
        // refreshes.
        if (oldValue != newValue) {
            fragment.updateStatusBarState()
        }
    }
}
