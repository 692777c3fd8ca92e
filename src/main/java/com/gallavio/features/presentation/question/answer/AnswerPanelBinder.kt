/*
 * Fills an answer item view from an AnswerInfo: avatar, role badge, name, optional IP location,
 * publish time, quality badge, rich-text content, adopted flag and follow button. Every view is
 * found by id on each call, so no view references are kept between calls. Click actions come from
 * the IPresent passed in. bind sets up the whole item, while the two update methods redo only the
 * follow-button or adopted-flag steps on the same ids.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import com.gallavio.core.extension.moment
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.richtext.RichTextView
import com.gallavio.core.ui.widget.AttentionButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AnswerInfo

import com.gallavio.R

/**
 * Kotlin delegation forwards every IPresent call to present, so toUser, toPreview and
 * toggleAttention below go to that object.
 */
class AnswerPanelBinder(present: IPresent) : IPresent by present {

    fun bind(itemView: View, item: AnswerInfo) {
        itemView.findViewById<AppCompatImageView>(R.id.avatar).lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
        itemView.findViewById<AppCompatImageView>(R.id.avatar).click { toUser(item.userId) }
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag).isVisible = item.author.isMaster
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag).setImageResource(item.author.role.icon)
        itemView.findViewById<MediumBoldTextView>(R.id.name).text = item.author.name
        // A blank location hides the row with gone so it takes no space; otherwise it is formatted
        // through text_ip_location.
        if (item.ipLocation.isNotBlank()) {
            itemView.findViewById<AppCompatTextView>(R.id.ipLocation).visible()
            itemView.findViewById<AppCompatTextView>(R.id.ipLocation).text = itemView.context.getString(
                R.string.text_ip_location,
                item.ipLocation
            )
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.ipLocation).gone()
        }
        itemView.findViewById<AppCompatTextView>(R.id.createdAt).text = itemView.context.getString(
            R.string.text_publish_at,
            item.createdAt.moment(itemView.context)
        )
        itemView.findViewById<AppCompatImageView>(R.id.highQualityFlag).isVisible = item.highQuality
        // The lambda captures this item's image list, so an image click previews within the list
        // of the item last bound.
        val images = item.images
        itemView.findViewById<RichTextView>(R.id.content).withTags("answer#")
            .withImageClickAction { view, path ->
                toPreview(view, path, images)
            }
            .fromSpanList(item.spans)
        // invisible rather than gone keeps the flag's layout space either way.
        if (item.isAdopted) {
            itemView.findViewById<AppCompatTextView>(R.id.adoptFlag).visible()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.adoptFlag).invisible()
        }
        itemView.findViewById<AttentionButton>(R.id.focusButton).bold()
        // The button is hidden on the current user's own answer, but setItem still runs so it
        // always holds this item.
        itemView.findViewById<AttentionButton>(R.id.focusButton).isVisible = !item.isCurrentUser
        itemView.findViewById<AttentionButton>(R.id.focusButton).setItem(item)
        itemView.findViewById<AttentionButton>(R.id.focusButton).click {
            toggleAttention(itemView.findViewById(R.id.focusButton), item)
        }
    }

    /**
     * Repeats only bind's follow-button steps, leaving the existing click listener in place.
     */
    fun updateAttentionState(itemView: View, item: AnswerInfo) {
        itemView.findViewById<AttentionButton>(R.id.focusButton).isVisible = !item.isCurrentUser
        itemView.findViewById<AttentionButton>(R.id.focusButton).setItem(item)
    }

    fun updateAdoptFlag(itemView: View, item: AnswerInfo) {
        if (item.isAdopted) {
            itemView.findViewById<AppCompatTextView>(R.id.adoptFlag).visible()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.adoptFlag).invisible()
        }
    }
}
