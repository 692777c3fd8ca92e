/*
 * On an IndexImageChanged event, reloads the index image view from fragment.profile.indexImage
 * inside a runOnResume block. The event's contents are not read, and the load passes no extra
 * request options.
 */
package com.gallavio.features.presentation.user

import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.extension.lazyLoad
import io.reactivex.functions.Consumer

class InnerUserFragmentIndexImageObserver(private val fragment: InnerUserFragment) : Consumer<Event> {

    override fun accept(event: Event) {
        event as Event.IndexImageChanged
        fragment.runOnResume {
            fragment.view!!.findViewById<AppCompatImageView>(R.id.indexImage).lazyLoad(fragment.profile.indexImage)
        }
    }
}
