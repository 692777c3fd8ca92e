/*
 * Marker payload that MediaBinder's partial bind checks to refresh selection state.
 */
package com.gallavio.features.presentation.gallery

sealed class PayloadsType {
    object SelectedItemsChanged
}
