/*
 * Filters CommentCountChanged events down to those for this answer and schedules
 * CommentCountUpdate on the UI thread.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.events.Event
import com.gallavio.features.data.CommentType
import io.reactivex.functions.Consumer

class CommentCountConsumer<T>(private val fragment: AnswerDetailFragment) :
    Consumer<T> {

    override fun accept(event: T) {
        (event as Event.CommentCountChanged).run {
            // Both the type and the id must match, so an equal id on a non-answer comment target
            // is ignored.
            if (type == CommentType.Answer && itemId == fragment.answer.id) {
                fragment.runOnUiThread(CommentCountUpdate(fragment, this))
            }
        }
    }
}
