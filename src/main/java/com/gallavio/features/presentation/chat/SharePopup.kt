/*
 * A centered confirmation popup for sharing an item into a chat. message() fills the author avatar
 * and name and a preview of the shared item. withSendAction and withCancelAction wire the two
 * buttons, and show and dismiss play mirrored fade-and-scale animations. Each builder returns the
 * popup through apply, so the calls can be chained. message() does nothing while contentView is
 * null, and the action builders then skip their binding, so they rely on the content view already
 * existing.
 */
package com.gallavio.features.presentation.chat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.FastTextView
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.ShareItemType
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager

class SharePopup(fragment: Fragment) : SmartPopup<SharePopup>(fragment) {

    init {
        // Gravity is set once at construction, before any show.
        withGravity(Gravity.CENTER)
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_share_in_chat
    }

    override fun showPopupWindow() {
        super.showPopupWindow()

        // The clear is posted to the note view's queue so it runs after the show pass, once the
        // field could already have taken focus.
        contentView.findViewById<AppCompatEditText>(R.id.note).post {
            contentView.findViewById<AppCompatEditText>(R.id.note).clearFocus()
        }
    }

    fun message(user: ChatInfo, userAvatar: String, data: CustomMessageInfo) = this.apply {

        // With no content view the call is a no-op and still returns this popup.
        if (contentView == null) {
            return@apply
        }

        // The AVATAR request options are used for the sender picture.
        contentView.findViewById<AppCompatImageView>(R.id.avatar)
            .load(userAvatar, GlideRequestOptions.AVATAR)

        contentView.findViewById<AppCompatTextView>(R.id.author).text = user.chatName

        // IMAGE shares hide the text and cover views, show only the image panel and anchor the
        // note below it. Every other type shows title, description and cover and anchors the note
        // below R.id.panel.
        if (data.type == ShareItemType.IMAGE) {
            contentView.findViewById<MediumBoldTextView>(R.id.title).gone()
            contentView.findViewById<FastTextView>(R.id.description).gone()
            contentView.findViewById<CardView>(R.id.coverPanel).gone()

            contentView.findViewById<CardView>(R.id.imagePanel).visible()
            contentView.findViewById<AppCompatImageView>(R.id.image)
                .loadWithPlaceholder(data.cover)

            (contentView.findViewById<AppCompatEditText>(R.id.note).layoutParams as ConstraintLayout.LayoutParams).apply {
                // The params object is edited in place, moving the note's top constraint to the
                // image panel's bottom.
                topToBottom = R.id.imagePanel
            }
        } else {
            contentView.findViewById<MediumBoldTextView>(R.id.title).visible()
            contentView.findViewById<FastTextView>(R.id.description).visible()
            contentView.findViewById<CardView>(R.id.coverPanel).visible()

            contentView.findViewById<CardView>(R.id.imagePanel).gone()

            contentView.findViewById<MediumBoldTextView>(R.id.title).text = data.title

            contentView.findViewById<FastTextView>(R.id.description).text =
                    FaceManager.handlerEmojiText(data.description)

            // Unlike the chat binder, there is no else branch here. With a blank cover and a
            // defaultIcon of 0, the cover view keeps whatever image the layout gave it.
            if (data.cover.isNotBlank()) {
                contentView.findViewById<AppCompatImageView>(R.id.cover)
                    .loadWithPlaceholder(data.cover)
            } else if (data.type.defaultIcon > 0) {
                contentView.findViewById<AppCompatImageView>(R.id.cover)
                        .setImageResource(data.type.defaultIcon)
            }

            (contentView.findViewById<AppCompatEditText>(R.id.note).layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = R.id.panel
            }
        }
    }

    fun withSendAction(action: (String) -> Unit) = this.apply {
        // The note is read inside the dismissWith callback, so the action receives the field's
        // text as it stands at that point, possibly empty.
        contentView?.findViewById<MediumBoldTextView>(R.id.sendButton)?.click {
            dismissWith {
                action.invoke(
                    contentView.findViewById<AppCompatEditText>(R.id.note).text.toString()
                )
            }
        }
    }

    fun withCancelAction(action: () -> Unit) = this.apply {
        // The cancel action runs only through dismissWith, never directly on click.
        contentView?.findViewById<MediumBoldTextView>(R.id.cancelButton)?.click {
            dismissWith {
                action.invoke()
            }
        }
    }

    override fun onCreateShowAnimator(): Animator {
        // Fade from 0 to 1 while both axes scale from 0.5 to 1, all three together over 200 ms
        // with the OVERSHOOT interpolator.
        val set = AnimatorSet()
        val alpha = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f)
        val scaleX = ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
        set.playTogether(alpha, scaleX, scaleY)
        set.duration = 200
        set.interpolator = Interpolations.OVERSHOOT
        return set
    }

    override fun onCreateDismissAnimator(): Animator {
        // The reverse of the show animation: fade to 0 and shrink to half size over 200 ms, using
        // FAST_OUT_SLOW_IN.
        val set = AnimatorSet()
        val alpha = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f)
        val scaleX = ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
        set.playTogether(alpha, scaleX, scaleY)
        set.duration = 200
        set.interpolator = Interpolations.FAST_OUT_SLOW_IN
        return set
    }

}
