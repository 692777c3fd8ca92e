package com.gallavio.core.navigator

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Opens the destination registered for [url]; an unknown url throws IllegalArgumentException.
 */
fun NavController.navigate(url: String, args: Bundle?, options: NavOptions?, extras: Navigator.Extras?) {
    navigate(DestConfig.idOf(url), args, options, extras)
}

/**
 * Pops back to the destination registered for [url] (and it too when [inclusive]); false if it is not on the stack.
 */
fun NavController.popBackStack(url: String, inclusive: Boolean = false): Boolean =
    popBackStack(DestConfig.idOf(url), inclusive)
