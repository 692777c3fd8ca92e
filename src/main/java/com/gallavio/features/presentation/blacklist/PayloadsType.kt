/*
 * Holds the payload marker that tells the binder to refresh only the button.
 */
package com.gallavio.features.presentation.blacklist

sealed class PayloadsType {
    object UserStatusChanged
}
