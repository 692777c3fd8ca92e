/*
 * Navigation animation setup that plays the same open-enter and open-exit animations for forward
 * navigation and for popping back.
 */
package com.gallavio.core.navigation

import androidx.navigation.AnimBuilder
import com.gallavio.R

internal object Options2FragmentAnimBuilder : (AnimBuilder) -> Unit {

    override fun invoke(options: AnimBuilder) {
        with(options) {
            enter = R.anim.fragment_open_enter
            exit = R.anim.fragment_open_exit
            popEnter = R.anim.fragment_open_enter
            popExit = R.anim.fragment_open_exit
        }
    }
}
