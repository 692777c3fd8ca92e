/*
 * Holds marker objects that adapters receive as payloads for partial redraws.
 */
package com.gallavio.features.presentation.coupon

sealed class Payloads {
    object TimeChanged
    object SelectedChanged
}
