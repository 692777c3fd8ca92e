/*
 * Navigation options block that applies the Options4AnimBuilder animations and nothing else.
 */
package com.gallavio.core.navigation

import androidx.navigation.NavOptionsBuilder

internal object Options4OptionsBuilder : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.anim(Options4AnimBuilder)
    }
}
