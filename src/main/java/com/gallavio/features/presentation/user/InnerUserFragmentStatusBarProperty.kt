/*
 * Boolean delegate starting from value that calls fragment.updateUiState whenever an assignment
 * actually changes it. Assigning the current value again triggers nothing.
 */
package com.gallavio.features.presentation.user

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class InnerUserFragmentStatusBarProperty(private val initialValue: Boolean, value: Boolean,
                                         private val fragment: InnerUserFragment) :
    ObservableProperty<Boolean>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            fragment.updateUiState()
        }
    }
}
