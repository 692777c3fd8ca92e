/*
 * Responds to an IP-ban event by showing the activity's IP-ban popup. runOnUiThread runs the code
 * at once on the UI thread, or posts it there from any other thread.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.events.Event

import io.reactivex.functions.Consumer

/**
 * IP 封禁
 */
internal class IpBanObserver<T>(private val activity: MainActivity) : Consumer<T> {

    override fun accept(value: T) {
        val event = value as Event.IPBan

        activity.runOnUiThread { activity.ipBanPopup.showPopupWindow() }
    }
}
