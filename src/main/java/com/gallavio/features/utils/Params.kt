/*
 * Holds two string constants used as shared keys.
 */
package com.gallavio.features.utils

object Params {
    const val TRANSITION_NAME = "transition_name"
    const val POSITION = "position"
}
