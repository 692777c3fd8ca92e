/*
 * Enumerates two positions, TOP and BOTTOM, with no further data or behavior.
 */
package com.gallavio.core.ui.snackbar

enum class Location {
    TOP, BOTTOM
}
