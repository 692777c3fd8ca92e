/*
 * Reacts to an avatar change by pushing the profile avatar to TUIHelper at once, then, inside a
 * runOnResume block, reloading the avatar view with avatar request options and rebinding its click
 * to open the change-avatar screen. The new avatar is read from fragment.profile, not from the
 * event, so the profile must already hold it.
 */
package com.gallavio.features.presentation.user

import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.utils.TUIHelper
import io.reactivex.functions.Consumer

class InnerUserFragmentAvatarObserver(private val fragment: InnerUserFragment) : Consumer<Event> {

    override fun accept(event: Event) {
        // Any other Event subtype makes this cast throw.
        event as Event.AvatarChanged
        TUIHelper.modifyAvatar(fragment.profile.avatar)
        fragment.runOnResume {
            fragment.view!!.findViewById<AppCompatImageView>(R.id.avatar)
                .lazyLoad(fragment.profile.avatar, GlideRequestOptions.AVATAR)
            fragment.view!!.findViewById<AppCompatImageView>(R.id.avatar).click {
                // The avatar view's transition name goes into both the arguments and the
                // shared-element pairing, so the two stay matched.
                fragment.navigator.toFragment(
                    fragment, "user/profile/changeAvatar", ChangeAvatarFragment.arguments(
                        fragment.profile.avatar, true,
                        fragment.view!!.findViewById<AppCompatImageView>(R.id.avatar).transitionName),
                    FragmentNavigatorExtras(fragment.view!!.findViewById<AppCompatImageView>(R.id.avatar) to
                            fragment.view!!.findViewById<AppCompatImageView>(R.id.avatar).transitionName))
            }
        }
    }
}
