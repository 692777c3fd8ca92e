/*
 * Navigation options block that applies the Options5AnimBuilder animations and nothing more.
 */
package com.gallavio.core.navigation

import androidx.navigation.NavOptionsBuilder

internal object Options5OptionsBuilder : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.anim(Options5AnimBuilder)
    }
}
