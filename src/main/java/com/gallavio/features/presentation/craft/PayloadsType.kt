/*
 * Groups two stateless singleton markers, SelectedChanged and EditModeChanged, which compare by
 * identity.
 */
package com.gallavio.features.presentation.craft

sealed class PayloadsType {
    object SelectedChanged
    object EditModeChanged
}
