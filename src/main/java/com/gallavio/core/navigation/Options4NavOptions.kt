/*
 * Builds a new NavOptions on each call, configured only through Options4OptionsBuilder's
 * animations.
 */
package com.gallavio.core.navigation

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

internal object Options4NavOptions : () -> NavOptions {

    override fun invoke(): NavOptions {
        return navOptions(Options4OptionsBuilder)
    }
}
