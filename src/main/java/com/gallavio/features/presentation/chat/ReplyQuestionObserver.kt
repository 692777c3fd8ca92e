/*
 * Treats each bus event as a ReplyChatQuestion. When the event's groupId matches this fragment's
 * group, it defers the reply through runOnVisible to ReplyQuestionAction.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class ReplyQuestionObserver(private val fragment: ChatGroupFragment) : Consumer<Event> {

    override fun accept(event: Event) {
        (event as Event.ReplyChatQuestion).also {
            // Events addressed to other groups are dropped without any action.
            if (it.groupId == fragment.groupId) {
                fragment.runOnVisible {
                    ReplyQuestionAction(it, fragment).invoke()
                }
            }
        }
    }

}
