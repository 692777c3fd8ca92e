/*
 * Holds the route paths for the exhibition module and its detail page.
 */
package com.gallavio.features.data

object Exhibition : FragmentModule {
    const val PATH = "exhibition"

    const val DETAIL = "exhibition/detail"
}
