package com.gallavio.features.presentation.publish

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.popup.AlertPopup

internal class SaveToCraftDismissalCheckHandler(
        private val fragment: PublishFragment,
        private val popup: AlertPopup
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The event, toast and exit run only once dismissal completes. Exit comes last.
        popup.dismissWith {
            // Notifies listeners that the saved crafts have changed.
            RxBus.send(Event.CraftsChanged)
            fragment.toast(R.string.text_saved_to_craft)
            fragment.exit()
        }
    }
}
