/*
 * Lottery route strings; DETAIL is a literal, not built from PATH.
 */
package com.gallavio.features.data

object Lottery : FragmentModule {
    const val PATH = "lottery"

    const val DETAIL = "lottery/detail"
}
