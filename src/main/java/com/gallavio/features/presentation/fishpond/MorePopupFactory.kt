/*
 * Builds the More popup with a selection handler. Only ExitFishpond has its own behaviour. Once
 * the detail is non-empty, a joined user gets the fragment's exitFishpond() flow and any other
 * user gets a toast naming the fishpond. While the detail is empty, the tap does nothing. Every
 * other option shows comingSoon.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.R
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.toast
import com.gallavio.features.data.MoreType

internal class MorePopupFactory(private val fragment: FishpondFragment) :
    () -> MorePopup {

    override fun invoke(): MorePopup {
        return MorePopup(
            fragment.navigator,
            fragment
        ) {
            when (it) {
                MoreType.ExitFishpond -> {
                    if (fragment.detail.isNotEmpty()) {
                        if (fragment.detail.isJoined) {
                            fragment.exitFishpond()
                        } else {
                            fragment.toast(
                                fragment.getString(
                                    R.string.text_not_joined_fishpond_yet,
                                    fragment.detail.name
                                )
                            )
                        }
                    }
                }
                else -> fragment.comingSoon()
            }
        }
    }
}
