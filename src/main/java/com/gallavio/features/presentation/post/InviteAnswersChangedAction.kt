/*
 * Posts an InviteAnswersChanged event on RxBus each time it is invoked with Unit.
 */
package com.gallavio.features.presentation.post

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus

internal object InviteAnswersChangedAction : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        RxBus.send(Event.InviteAnswersChanged)
    }
}
