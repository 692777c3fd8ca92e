/*
 * Partial-update markers that PayTypeBinder reads to refresh a row without a full rebind.
 */
package com.gallavio.features.presentation.order

enum class Payloads {
    PAY_TYPE_CHANGED,
    PAY_SUBMITTED
}
