/*
 * Reacts to an account-ban event by casting it to Event.AccountBan and showing the activity's ban
 * popup with the event's reopen time on the UI thread.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.events.Event

import io.reactivex.functions.Consumer

/**
 * 帐号封禁
 */
internal class AccountBanObserver<T>(private val activity: MainActivity) : Consumer<T> {

    override fun accept(value: T) {
        // The cast throws if any other event type reaches this consumer.
        val event = value as Event.AccountBan

        activity.runOnUiThread {
            activity.accountBanPopup
                .reopenedTime(event.reopenedTime)
                .showPopupWindow()
        }
    }
}
