/*
 * Property delegate that calls the fragment's updateUiState only when an assignment changes the
 * value. For example, false to true triggers a refresh, but true to true does not.
 */
package com.gallavio.features.presentation.fishpond

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusBarStateObservable(
    initialValue: Boolean,
    private val fragment: FishpondFragment
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) fragment.updateUiState()
    }
}
