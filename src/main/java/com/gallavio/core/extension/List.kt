/*
 * Lets `list += item` append a single element to a mutable list.
 */
package com.gallavio.core.extension

operator fun<T> MutableList<T>.plusAssign(t:T) {
    this.add(t)
}
