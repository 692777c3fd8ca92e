/*
 * Success follow-up for mobile binding: it pops the nav host's back stack to the mobile binding
 * route, with true as the second argument.
 */
package com.gallavio.features.presentation.main

import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.navigator.popBackStack

class UpdateMobileSuccessAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.findNavController(R.id.navHostFragment).popBackStack(
            "user/settings/account/binding/mobile",
            true
        )
    }
}
