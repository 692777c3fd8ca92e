/*
 * Posts the encourage popup to the activity's handler after the event's delay. It shows the popup
 * only if activity.still allows it, and records the showing first.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.events.Event

import io.reactivex.functions.Consumer

/**
 * 鼓励评论和反馈弹窗
 */
internal class EncouragePopupObserver<T>(private val activity: MainActivity) : Consumer<T> {

    override fun accept(value: T) {
        val event = value as Event.ShowEncouragePopup

        activity.handler.postDelayed({
            // Passing null removes every pending callback and message on this handler, so other
            // delayed posts are dropped once this one fires.
            activity.handler.removeCallbacksAndMessages(null)

            if (activity.still.canShowEncouragePopup()) {
                activity.still.setEncouragePopupShow()
                activity.encouragePopup.showPopupWindow()
            }

        }, event.delay)
    }
}
