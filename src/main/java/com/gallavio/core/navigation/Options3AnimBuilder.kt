/*
 * Sets only the exit and pop-enter animations; the enter and pop-exit slots are left unset.
 */
package com.gallavio.core.navigation

import androidx.navigation.AnimBuilder
import com.gallavio.R

internal object Options3AnimBuilder : (AnimBuilder) -> Unit {

    override fun invoke(options: AnimBuilder) {
        with(options) {
            exit = R.anim.fragment_open_exit
            popEnter = R.anim.fragment_open_enter
        }
    }
}
