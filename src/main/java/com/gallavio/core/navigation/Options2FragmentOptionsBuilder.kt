/*
 * Navigation options block that applies only the Options2FragmentAnimBuilder animations to a
 * destination change.
 */
package com.gallavio.core.navigation

import androidx.navigation.NavOptionsBuilder

internal object Options2FragmentOptionsBuilder : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.anim(Options2FragmentAnimBuilder)
    }
}
