/*
 * Holds one value and, on each assignment, calls an optional callback with the new and old values.
 * setRaw temporarily detaches the callback to store a value silently.
 */
package com.gallavio.core.ui.adapter

import kotlin.properties.Delegates

class ObservableData<T>(initializeValue: T) {

    var value: T by Delegates.observable(initializeValue) { _, old, new ->
        changedAction?.invoke(new, old)
    }

    private var changedAction: ((newValue: T, oldValue: T) -> Unit)? = null

    fun withChangedAction(action: (newValue: T, oldValue: T) -> Unit): ObservableData<T> {
        // Only one callback is kept, so a later call replaces the earlier one.
        changedAction = action
        return this
    }

    /**
     * 发送一个值, 不触发回调
     *
     * @param [value] 要发送的值
     */
    @Synchronized
    fun setRaw(value: T) {
         val savedAction = changedAction
         changedAction = null
         this.value = value
         changedAction = savedAction
    }

    /**
     * 发送一个值, 触发回调
     *
     * @param [value] 要发送的值
     *
     * @see [setValue]
     */
    fun postValue(value: T) {
        // The callback fires even when the new value equals the old one.
        this.value = value
    }
}
