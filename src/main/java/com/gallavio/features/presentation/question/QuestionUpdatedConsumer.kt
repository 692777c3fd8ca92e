/*
 * Applies question updates from the event stream to the visible detail screen. Updates for other
 * questions are ignored.
 */
package com.gallavio.features.presentation.question

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class QuestionUpdatedConsumer(private val fragment: QuestionDetailFragment) : Consumer<Event> {
  /**
   * The cast throws for any event other than QuestionUpdated.
   */
  override fun accept(event: Event) = (event as Event.QuestionUpdated).run {
    fragment.runOnVisible {
      if (question.id == fragment.question.id) {
        fragment.viewModel.dispatch(Action.SetQuestion(question))
      }
    }
  }
}
