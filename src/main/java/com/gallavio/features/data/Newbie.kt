/*
 * Newbie routes; through the PATH template, BENEFITS expands to "newbie/benefits".
 */
package com.gallavio.features.data

object Newbie : FragmentModule {
    const val PATH: String = "newbie"

    const val BENEFITS: String = "$PATH/benefits"
}
