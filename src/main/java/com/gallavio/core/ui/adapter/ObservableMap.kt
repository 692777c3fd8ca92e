/*
 * A linked hash map whose set, clear and toggle report each change to one callback as key, new
 * value and old value.
 */
package com.gallavio.core.ui.adapter

import java.util.LinkedHashMap

class ObservableMap<T, U> : LinkedHashMap<T, U>() {
    private var changedAction: ((T, U?, U?) -> Unit)? = null

    fun withChangedAction(action: (T, U?, U?) -> Unit): ObservableMap<T, U> {
        changedAction = action
        return this
    }

    operator fun set(key: T, value: U) {
        val old = get(key)
        put(key, value)
        changedAction?.invoke(key, value, old)
    }

    fun clear(key: T) {
        val removed = remove(key)
        // Fires even for an absent key, with both values null.
        changedAction?.invoke(key, null, removed)
    }

    fun toggle(key: T, value: U) {
        if (containsKey(key)) clear(key) else set(key, value)
    }

}
