/*
 * Declares a sealed type whose only member is a nested SelectChanged object.
 */
package com.gallavio.features.presentation.collection

sealed class PayloadsType {
    object SelectChanged
}
