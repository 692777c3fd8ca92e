/*
 * Sets only the pop-enter and pop-exit animations, leaving forward enter and exit unset.
 */
package com.gallavio.core.navigation

import androidx.navigation.AnimBuilder
import com.gallavio.R

internal object PublishSuccessAnimBuilder : (AnimBuilder) -> Unit {

    override fun invoke(options: AnimBuilder) {
        with(options) {
            popEnter = R.anim.slide_right_in
            popExit = R.anim.slide_left_out
        }
    }
}
