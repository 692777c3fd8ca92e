/*
 * Wraps one fishpond as a function taking Unit, and each call posts a FishpondChanged event with
 * that fishpond's id on RxBus.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.features.domain.bean.FishpondInfo

/**
 * action dispatched when fishpond is selected
 */
internal class FishpondSelectedAction(
    private val fishpond: FishpondInfo
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        RxBus.send(
            Event.FishpondChanged(fishpond.id)
        )
    }
}
