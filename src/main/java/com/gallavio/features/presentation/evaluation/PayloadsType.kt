/*
 * Declares three nested singleton objects with no data: Resume, Pause and Destroy.
 */
package com.gallavio.features.presentation.evaluation

sealed class PayloadsType {
    object Resume
    object Pause
    object Destroy
}
