/*
 * Posts each adopted answer on RxBus, wrapped in Event.AnswerAdopted, and returns nothing.
 */
package com.gallavio.features.presentation.question

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.features.domain.bean.AnswerInfo

object AdoptAnswerHandler : (AnswerInfo) -> Unit {
  override fun invoke(answer: AnswerInfo) = RxBus.send(Event.AnswerAdopted(answer))
}
