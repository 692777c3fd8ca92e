/*
 * Exposes an implementer's current vertical scroll offset as an integer.
 */
package com.gallavio.core.utils

interface IElevationTarget {
    val currentScrollY: Int
}
