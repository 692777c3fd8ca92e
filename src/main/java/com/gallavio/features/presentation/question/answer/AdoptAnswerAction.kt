/*
 * Publishes an adopted answer on the app-wide RxBus as an AnswerAdopted event, for any subscriber
 * to handle.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.features.domain.bean.AnswerInfo

internal object AdoptAnswerAction : (AnswerInfo) -> Unit {

    override fun invoke(answer: AnswerInfo) {
        RxBus.send(Event.AnswerAdopted(answer))
    }
}
