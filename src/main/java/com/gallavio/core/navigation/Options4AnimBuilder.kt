/*
 * Assigns the exit, pop-enter and pop-exit animation resources, while the enter slot stays unset
 * for forward navigation.
 */
package com.gallavio.core.navigation

import androidx.navigation.AnimBuilder
import com.gallavio.R

internal object Options4AnimBuilder : (AnimBuilder) -> Unit {

    override fun invoke(options: AnimBuilder) {
        with(options) {
            exit = R.anim.slide_left_out
            popEnter = R.anim.fragment_open_enter
            popExit = R.anim.slide_right_out
        }
    }
}
