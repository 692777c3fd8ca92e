/*
 * Groups two marker objects named for edit-mode and selection changes.
 */
package com.gallavio.features.presentation.tools.history

sealed class PayloadsType {
    object EditModeChanged
    object SelectedChanged
}
