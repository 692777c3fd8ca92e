/*
 * Navigation options block whose only setting is the Options3AnimBuilder animation set.
 */
package com.gallavio.core.navigation

import androidx.navigation.NavOptionsBuilder

internal object Options3OptionsBuilder : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.anim(Options3AnimBuilder)
    }
}
