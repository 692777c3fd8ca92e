/*
 * Applies ToggleAttention events to the shown answer, storing the new isFocus flag and redrawing
 * the panel on the UI thread.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class AttentionToggleConsumer<T>(private val fragment: AnswerDetailFragment) :
    Consumer<T> {

    override fun accept(event: T) {
        (event as Event.ToggleAttention).run {
            // Events for other users or with an unchanged flag are skipped, so repeated events
            // cause no redraw.
            if (item.userId == fragment.answer.userId && item.isFocus != fragment.answer.isFocus) {
                fragment.answer.isFocus = item.isFocus
                fragment.runOnUiThread(AnswerAttentionUpdate(fragment))
            }
        }
    }
}
