/*
 * On a VisitInvitationChanged event, refreshes the fragment's more-button badge through
 * runOnUiThread without reading the event.
 */
package com.gallavio.features.presentation.user

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class InnerUserFragmentVisitInvitationObserver(private val fragment: InnerUserFragment) : Consumer<Event>  {

    override fun accept(event: Event) {
        event as Event.VisitInvitationChanged
        fragment.runOnUiThread {
            fragment.updateMoreButtonBadge()
        }
    }
}
