/*
 * On a CollectRefreshed event, copies the fragment profile's collect count into the view model's
 * current state, but only when both profiles have the same userId. It then refreshes the tab items
 * through runOnUiThread.
 */
package com.gallavio.features.presentation.user

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class InnerUserFragmentCollectRefreshedObserver(private val fragment: InnerUserFragment) : Consumer<Event> {

    override fun accept(event: Event) {
        event as Event.CollectRefreshed
        if (fragment.viewModel.currentState().profile.userId == fragment.profile.userId) {
            fragment.viewModel.currentState().profile.collectCount = fragment.profile.collectCount
            fragment.runOnUiThread {
                fragment.tabsAdapter.notifyItemsChanged()
            }
        }
    }
}
