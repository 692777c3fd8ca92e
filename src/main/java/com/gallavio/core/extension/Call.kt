/*
 * Wraps an operation that returns an Optional. The invoke operators run it, and any Throwable
 * becomes Failure.DatabaseError carrying the original message.
 */
package com.gallavio.core.extension

import com.gallavio.core.exception.Failure
import com.gallavio.core.utils.Optional

interface Call<T> {
    // The default transform returns the value unchanged
    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    operator fun <R> invoke(default: T, transform: (T) -> R = { it as R }): R = try {
        transform(execute().orElse(default))
    } catch (e: Throwable) {
        throw Failure.DatabaseError(e.message)
    }

    @Throws(Throwable::class)
    operator fun invoke() {
        try {
            execute()
        } catch (e: Throwable) {
            throw Failure.DatabaseError(e.message)
        }
    }

    @Throws(Throwable::class)
    fun execute(): Optional<T>
}
