/*
 * Failure follow-up for mobile binding: it reports the error through ResponseCode, then goes up
 * one screen in the nav host.
 */
package com.gallavio.features.presentation.main

import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.utils.ResponseCode

class UpdateMobileFailedAction(
    private val activity: MainActivity,
    private val throwable: Throwable
) : () -> Unit {

    override fun invoke() {
        ResponseCode.notify(activity, throwable)
        activity.findNavController(R.id.navHostFragment).navigateUp()
    }
}
