/*
 * Property delegate that passes each new bottom padding value to the fragment. Assigning a value
 * equal to the old one triggers no update.
 */
package com.gallavio.features.presentation.post

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PostListBottomPaddingObservable(initialValue: Int, private val fragment: PostListFragment) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            fragment.updateBottomPadding(newValue)
        }
    }
}
