/*
 * Payload markers for partial list rebinds, checked by `RaiderTypeBinder`.
 */
package com.gallavio.features.presentation.newbie

sealed class PayloadsType {

    object RaiderTypeChanged

}
