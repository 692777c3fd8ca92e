/*
 * Builds a SharePopup whose cancel action pops the back stack to the fragment's destId, keeping
 * that destination on the stack.
 */
package com.gallavio.features.presentation.chat

import androidx.navigation.fragment.findNavController

internal class SharePopupProvider(private val fragment: ChatGroupFragment) : () -> SharePopup {

    override fun invoke(): SharePopup {
        return SharePopup(fragment)
            .withCancelAction {
                fragment
                    .findNavController()
                    .popBackStack(fragment.destId, false)
            }
    }

}
