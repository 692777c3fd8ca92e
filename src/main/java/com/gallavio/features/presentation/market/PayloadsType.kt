/*
 * Closed set of five singleton markers, each naming one kind of change: time, selection, edit
 * mode, amount or view teardown.
 */
package com.gallavio.features.presentation.market

sealed class PayloadsType {
    object TimeChanged : PayloadsType()
    object SelectedChanged : PayloadsType()
    object EditModeChanged : PayloadsType()
    object AmountChanged : PayloadsType()
    object OnViewDestroyed : PayloadsType()
}
