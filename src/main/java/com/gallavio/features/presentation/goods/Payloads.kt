/*
 * Declares one internal marker value, TICKER_CHANGED, for this package.
 */
package com.gallavio.features.presentation.goods

internal enum class Payloads {
    TICKER_CHANGED
}
