/*
 * Stores the event's completed-task count on the fragment's remote holder right away. Then,
 * through runOnUiThread, it shows a dot on the credits badge when the count is positive and hides
 * the badge otherwise.
 */
package com.gallavio.features.presentation.user

import com.flyco.tablayout.widget.MsgView
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.showDot
import io.reactivex.functions.Consumer

class InnerUserFragmentCompleteTaskObserver(private val fragment: InnerUserFragment) : Consumer<Event> {

    override fun accept(event: Event) {
        event as Event.CompleteTaskCountChanged
        fragment.remote.currentCompleteTaskCount = event.count
        fragment.runOnUiThread {
            // Zero and negative counts both take the hide branch.
            if (event.count > 0) {
                fragment.view!!.findViewById<MsgView>(R.id.creditsBadge).showDot()
            } else {
                fragment.view!!.findViewById<MsgView>(R.id.creditsBadge).hide()
            }
        }
    }
}
