/*
 * Groups payload markers; SelectedListChanged is a nested object, not a subclass.
 */
package com.gallavio.features.presentation.interest

sealed class PayloadsType {

    object SelectedListChanged

}
