/*
 * Markers passed for partial rebinds; ForbiddenStateChanged makes the member binder refresh only
 * its mute views.
 */
package com.gallavio.features.presentation.chat

internal enum class Payloads {
    ForbiddenStateChanged,
}
