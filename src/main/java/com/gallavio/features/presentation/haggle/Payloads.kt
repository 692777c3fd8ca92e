/*
 * Holds the single payload value, which marks that a ticker changed.
 */
package com.gallavio.features.presentation.haggle

enum class Payloads {
   TICKER_CHANGED,
}
