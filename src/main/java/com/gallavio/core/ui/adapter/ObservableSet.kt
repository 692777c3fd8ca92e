/*
 * A linked hash set whose push, pop, toggle and clear variants mutate it and then pass the value
 * involved to one callback; commit does nothing.
 */
package com.gallavio.core.ui.adapter

import java.util.LinkedHashSet

class ObservableSet<T> : LinkedHashSet<T>(), IObservableCollection<T> {
    private var changedAction: ((T) -> Unit)? = null

    override fun withChangedAction(action: (T) -> Unit): ObservableSet<T> {
        changedAction = action
        return this
    }

    override fun commit() {

    }

    override fun push(value: T) {
        add(value)
        changedAction?.invoke(value)
    }

    override fun clearPush(value: T) {
        clear()
        add(value)
        changedAction?.invoke(value)
    }

    override fun clearToggle(value: T) {
        // A present value empties the whole set; an absent one leaves the set holding only that
        // value.
        if(contains(value)) clear() else {
            clear()
            add(value)
        }
        changedAction?.invoke(value)
    }

    override fun pop(value: T) {
        remove(value)
        changedAction?.invoke(value)
    }

    /**
     * Returns the first matching element, or null leaving the set unchanged.
     */
    override fun replaceIf(value: T, test: (T) -> Boolean): T? {
        return firstOrNull(test)?.also {
            remove(it)
            push(value)
        }
    }

    override fun toggle(value: T) {
        if (contains(value)) pop(value) else push(value)
    }

}
