/*
 * Navigation options block that applies the PublishSuccessAnimBuilder animations and nothing else.
 */
package com.gallavio.core.navigation

import androidx.navigation.NavOptionsBuilder

internal object PublishSuccessOptionsBuilder : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.anim(PublishSuccessAnimBuilder)
    }
}
