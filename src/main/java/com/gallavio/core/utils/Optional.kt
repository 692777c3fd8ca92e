package com.gallavio.core.utils

/**
 * A value that may be absent; RxJava streams carry no nulls, so a null result travels in one of these.
 */
class Optional<T> private constructor(private val value: T?) {

    val isPresent: Boolean get() = value != null

    fun get(): T = value ?: throw NoSuchElementException("No value present")

    fun orElse(other: T): T = value ?: other

    companion object {
        @JvmStatic
        fun <T> of(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> empty(): Optional<T> = Optional(null)
    }
}
