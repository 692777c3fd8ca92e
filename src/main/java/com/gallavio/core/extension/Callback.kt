/*
 * Defines success and failure handlers with defaults. Success does nothing, and failure logs the
 * throwable at error level.
 */
package com.gallavio.core.extension

import android.util.Log

interface Callback<T> {
    fun success(result: T) {}

    fun failed(throwable: Throwable) {
        Log.e("RocWorld", "failed", throwable)
    }
}
