/*
 * Fills one fishpond activity card in a list with a cover image over a tinted placeholder, the
 * title, the joined count, the start time and a status badge. A tap on the whole row goes to the
 * callback given at construction. The badge checks registration first, then in progress, and
 * otherwise shows finished, each with its own background.
 */
package com.gallavio.features.presentation.itemlist

import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.load
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.placeholder
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.domain.bean.FishpondActivityInfo
import android.view.View

/**
 * The callback receives the bound item itself, so the caller decides what a tap does.
 */
class FishpondActivityBinder(private val clickListener: (FishpondActivityInfo) -> Unit) :
    BaseItemBinder<FishpondActivityInfo> {

    companion object {
        /**
         * Fixed ratio applied to the cover view on every bind.
         */
        private const val RATIO = 0.45189506f
    }

    override fun layoutId() = R.layout.layout_fragment_item_list_fishpond_activity

    override fun bind(itemView: View, item: FishpondActivityInfo, position: Int) {
        // The placeholder is the light placeholder drawable tinted with the weak light text
        // colour.
        itemView.findViewById<RatioImageView>(R.id.cover).load(
            item.cover,
            placeholder(itemView.context.getDrawable(R.drawable.ic_placeholder_light)) {
                setColor(itemView.context.resources.getColor(R.color.textColorLightWeak))
            }
        )
        // Set on every bind so a reused row always carries the same ratio.
        itemView.findViewById<RatioImageView>(R.id.cover).ratio = RATIO
        itemView.findViewById<MediumBoldTextView>(R.id.title).text = item.title
        // The count goes through probable before it fills the text_joined_count format, and the
        // start time goes through moment with the row's context.
        itemView.findViewById<AppCompatTextView>(R.id.joinedCount).text =
            itemView.context.getString(R.string.text_joined_count, item.joinedCount.probable)
        itemView.findViewById<AppCompatTextView>(R.id.time).text =
            itemView.context.getString(R.string.text_activity_time, item.startTime.moment(itemView.context))
        // Order matters: an item for which inRegistration holds gets the registration badge even
        // if inProgress would also hold, and an item matching neither shows finished.
        if (item.inRegistration()) {
            itemView.findViewById<AppCompatTextView>(R.id.progressFlag).setBackgroundResource(R.drawable.bg_button_normal_primary)
            itemView.findViewById<AppCompatTextView>(R.id.progressFlag).setText(R.string.text_in_registration)
        } else if (item.inProgress()) {
            itemView.findViewById<AppCompatTextView>(R.id.progressFlag).setBackgroundResource(R.drawable.bg_button_normal_secondary)
            itemView.findViewById<AppCompatTextView>(R.id.progressFlag).setText(R.string.text_in_progress)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.progressFlag).setBackgroundResource(R.drawable.bg_button_disable)
            itemView.findViewById<AppCompatTextView>(R.id.progressFlag).setText(R.string.text_finished)
        }
        // Set again on each bind so a reused row reports the item it currently shows, not an
        // earlier one.
        itemView.click { clickListener.invoke(item) }
    }
}
