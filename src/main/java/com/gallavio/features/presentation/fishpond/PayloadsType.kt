/*
 * Sealed holder for payload markers, with one nested ExperienceChanged object.
 */
package com.gallavio.features.presentation.fishpond

sealed class PayloadsType {
    object ExperienceChanged
}
