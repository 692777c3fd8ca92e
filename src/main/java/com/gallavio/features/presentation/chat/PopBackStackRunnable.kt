/*
 * Pops the fragment's navigation back stack down to destId and keeps that destination. Any
 * exception from navigation is swallowed.
 */
package com.gallavio.features.presentation.chat

import androidx.navigation.fragment.findNavController

class PopBackStackRunnable(private val fragment: ChatGroupFragment) : Runnable {

    override fun run() {
        try {
            fragment.findNavController()
                .popBackStack(fragment.destId, false)
        } catch (e: Exception) {

        }
    }

}
