/*
 * On a TotalCredits event, writes fragment.profile.credits into the credits view inside a
 * runOnResume block. The event's own contents are never read.
 */
package com.gallavio.features.presentation.user

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.ui.widget.MediumBoldTextView
import io.reactivex.functions.Consumer

class InnerUserFragmentCreditsObserver(private val fragment: InnerUserFragment) : Consumer<Event> {

    override fun accept(event: Event) {
        event as Event.TotalCredits
        fragment.runOnResume {
            fragment.view!!.findViewById<MediumBoldTextView>(R.id.credits).text = fragment.profile.credits.toString()
        }
    }
}
