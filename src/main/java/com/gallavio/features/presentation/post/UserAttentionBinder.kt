/*
 * Binds a UserProfileInfo to a user row, filling the avatar, master flag, nickname, fans count and
 * follow button, and routing row taps to clickListener. A full bind sets every view; the payload
 * bind refreshes only the follow button when the attention state changes. Both binds hand the same
 * owner and attention to AttentionButton.toggle.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.AttentionButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.usecase.Attention

class UserAttentionBinder(
    private val owner: LifecycleOwner,
    private val attention: Attention,
    private val clickListener: (UserProfileInfo) -> Unit
) : BaseItemBinder<UserProfileInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_post_list_user_attention
    override fun bind(itemView: View, data: UserProfileInfo, position: Int) {
        with(itemView) {
            findViewById<AppCompatImageView>(R.id.avatar).apply {
                lazyLoad(data.avatar, GlideRequestOptions.AVATAR)
            }
            findViewById<AppCompatImageView>(R.id.masterFlag).apply {
                // The role icon is set even when the flag is hidden, so the image is ready if the
                // same view later shows it.
                this.visibility = if (data.isMaster) View.VISIBLE else View.GONE
                setImageResource(data.role.icon)
            }
            findViewById<MediumBoldTextView>(R.id.name).apply {
                this.text = data.nickname
            }
            findViewById<AppCompatTextView>(R.id.fansCount).apply {
                this.text = "${context.getString(R.string.text_fans)} ${data.fansCount.getProbable()}"
            }
            findViewById<AttentionButton>(R.id.focusButton).apply {
                bold()
                // Hidden only for the signed-in user's own profile, since nobody follows
                // themselves.
                this.visibility = if (data.isCurrentUser) View.GONE else View.VISIBLE
                setItem(data)

                click {
                    toggle(owner, attention, data)
                }
            }
            click {
                clickListener(data)
            }
        }
    }

    /**
     * Partial rebind: only the first payload is read, and anything but AttentionStateChanged
     * leaves the row as it is.
     */
    override fun bind(itemView: View, data: UserProfileInfo, payloads: List<Any>, position: Int) {
        with(itemView) {
            when (payloads[0]) {
                PayloadsType.AttentionStateChanged -> {
                    findViewById<AttentionButton>(R.id.focusButton).apply {
                        setItem(data)
                        // The listener is set again because the earlier lambda holds the old data
                        // object, so toggle would act on a stale profile.
                        click {
                            toggle(owner, attention, data)
                        }
                    }
                }
                else -> Unit
            }
        }

    }
}
