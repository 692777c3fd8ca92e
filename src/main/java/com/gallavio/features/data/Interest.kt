/*
 * Route constants for the interest module; EXPERIENCE is not prefixed with PATH.
 */
package com.gallavio.features.data

object Interest : FragmentModule {
    const val PATH = "interest"
    /*趣闻体验*/
    const val EXPERIENCE = "experience"
}
