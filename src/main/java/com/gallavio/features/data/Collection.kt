/*
 * Route path constants under "collection"; for example, DRAG resolves to "collection/drag".
 */
package com.gallavio.features.data

object Collection : FragmentModule {
    const val PATH = "collection"

    const val DRAG = "$PATH/drag"

    const val DETAIL = "$PATH/detail"
}
