/*
 * Sealed class whose nested CoverChanged object is one shared instance.
 */
package com.gallavio.features.presentation.publish

sealed class PayloadsType {
    object CoverChanged
}
