/*
 * On a NicknameChanged event, passes the profile nickname to TUIHelper immediately, then sets the
 * name text inside a runOnResume block. Both steps read fragment.profile rather than the event.
 */
package com.gallavio.features.presentation.user

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.TUIHelper
import io.reactivex.functions.Consumer

class InnerUserFragmentNicknameObserver(private val fragment: InnerUserFragment) : Consumer<Event> {

    override fun accept(event: Event) {
        event as Event.NicknameChanged
        TUIHelper.modifyNickName(fragment.profile.nickname)
        fragment.runOnResume {
            fragment.view!!.findViewById<MediumBoldTextView>(R.id.name).text = fragment.profile.nickname
        }
    }
}
