/*
 * Holds the gallery module's route path and its SIMPLE key constant.
 */
package com.gallavio.features.data

object Gallery : FragmentModule {
    const val PATH = "gallery"

    const val SIMPLE = "simple"
}
