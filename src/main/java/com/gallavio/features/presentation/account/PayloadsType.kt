/*
 * Nests three parameterless singleton objects, one per kind of change.
 */
package com.gallavio.features.presentation.account

sealed class PayloadsType {
    object ModuleChanged
    object CashCountChanged
    object BankCardChanged
}
