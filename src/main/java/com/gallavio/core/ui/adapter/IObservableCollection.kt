/*
 * Mutable set contract with push, pop, toggle and replace operations, a change callback and an
 * explicit commit step.
 */
package com.gallavio.core.ui.adapter

interface IObservableCollection<T> : MutableSet<T> {
    fun push(value: T)
    fun pop(value: T)
    fun toggle(value: T)

    fun clearPush(value: T)
    fun clearToggle(value: T)
    fun replaceIf(value: T, test: (T) -> Boolean): T?
    fun withChangedAction(action: (T) -> Unit): IObservableCollection<T>
    fun commit()
}
