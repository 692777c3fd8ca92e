/*
 * Builds the IP-ban popup for the activity, and its action finishes the activity.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.ui.popup.IPBanPopup

/**
 * Ip 封禁提示窗
 */
internal class IPBanPopupFactory(private val activity: MainActivity) : () -> IPBanPopup {

    override operator fun invoke(): IPBanPopup =
        IPBanPopup(activity)
            .withAction { activity.finish() }
}
