/*
 * Outcome of a payment attempt: succeeded, failed or canceled.
 */
package com.gallavio.features.domain.bean

enum class PayResult {
    Success,
    Failed,
    Canceled
}
