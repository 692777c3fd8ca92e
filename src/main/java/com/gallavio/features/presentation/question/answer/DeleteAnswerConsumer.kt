package com.gallavio.features.presentation.question.answer

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class DeleteAnswerConsumer<T>(private val fragment: AnswerDetailFragment) :
    Consumer<T> {

    override fun accept(event: T) {
        (event as Event.DeleteAnswer).run {
            // Both the question and the answer must match this screen before it closes.
            if (answer.questionId == fragment.question.id && answer.id == fragment.answer.id) {
                // Leave the screen once it is visible again, using the default visibility option
                fragment.runOnVisible { NavigateUpAction(fragment).invoke() }
            }
        }
    }
}
