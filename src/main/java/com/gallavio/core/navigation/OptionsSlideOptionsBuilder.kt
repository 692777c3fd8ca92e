/*
 * Navigation options block whose only setting is the OptionsSlideAnimBuilder animation set.
 */
package com.gallavio.core.navigation

import androidx.navigation.NavOptionsBuilder

internal object OptionsSlideOptionsBuilder : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.anim(OptionsSlideAnimBuilder)
    }
}
