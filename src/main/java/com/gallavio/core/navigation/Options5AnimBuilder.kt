/*
 * Assigns the enter, exit and pop-exit animation resources, while the pop-enter slot is left
 * unset.
 */
package com.gallavio.core.navigation

import androidx.navigation.AnimBuilder
import com.gallavio.R

internal object Options5AnimBuilder : (AnimBuilder) -> Unit {

    override fun invoke(options: AnimBuilder) {
        with(options) {
            exit = R.anim.slide_still
            enter = R.anim.slide_right_in
            popExit = R.anim.slide_right_out
        }
    }
}
