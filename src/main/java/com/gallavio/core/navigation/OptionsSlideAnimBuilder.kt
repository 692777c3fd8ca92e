/*
 * Fills all four animation slots, pairing right-in with left-out going forward and left-in with
 * right-out going back.
 */
package com.gallavio.core.navigation

import androidx.navigation.AnimBuilder
import com.gallavio.R

internal object OptionsSlideAnimBuilder : (AnimBuilder) -> Unit {

    override fun invoke(options: AnimBuilder) {
        with(options) {
            enter = R.anim.slide_right_in
            exit = R.anim.slide_left_out
            popEnter = R.anim.slide_left_in
            popExit = R.anim.slide_right_out
        }
    }
}
