/*
 * Binds one collection card in a list: its title, updated-item count, visit and like counts, and
 * an edit button. toManage chooses the mode: in manage mode the button shows a check selector and
 * is disabled, while in normal mode the title, counts and whole card also show selection and the
 * button is clickable. An item counts as selected when its id equals the value in the shared
 * selected observable. The payload overload refreshes only these selection flags and leaves the
 * text as it is.
 */
package com.gallavio.features.presentation.collection

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CollectionInfo

/**
 * clickListener receives either the card or the edit button as its View, so the caller can tell a
 * card tap from an edit tap.
 */
class CollectionBinder(
    private val toManage: Boolean,
    private val selected: ObservableData<Int>,
    private val clickListener: (View, CollectionInfo) -> Unit
) : BaseItemBinder<CollectionInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_collection_item

    override fun bind(itemView: View, item: CollectionInfo, position: Int) {
        // For example, if selected holds 5, only the item whose id is 5 is shown as active.
        val activated = selected.value == item.id
        itemView.apply {
            findViewById<MediumBoldTextView>(R.id.title).text = item.title(context)
            findViewById<AppCompatTextView>(R.id.itemCount).text =
                context.getString(R.string.text_updated_item_count, item.itemCount)
            findViewById<AppCompatTextView>(R.id.visitCount).text = item.visitCount.probable
            findViewById<AppCompatTextView>(R.id.likeCount).text = item.likeCount.probable
            // A click on the card passes the card view itself.
            click { clickListener(this, item) }

            // The edit button reflects selection in both modes.
            findViewById<AppCompatImageView>(R.id.editButton).isSelected = activated
            if (toManage) {
                // In manage mode the button serves only as a check indicator and is disabled, so
                // it takes no taps.
                findViewById<AppCompatImageView>(R.id.editButton).setImageResource(R.drawable.ic_ok_selector)
                findViewById<AppCompatImageView>(R.id.editButton).isEnabled = false
            } else {
                // The like count is not among the views that get highlighted.
                findViewById<MediumBoldTextView>(R.id.title).isSelected = activated
                findViewById<AppCompatTextView>(R.id.itemCount).isSelected = activated
                findViewById<AppCompatTextView>(R.id.visitCount).isSelected = activated
                this.isSelected = activated
                findViewById<AppCompatImageView>(R.id.editButton).setImageResource(R.drawable.ic_edit_selector)
                findViewById<AppCompatImageView>(R.id.editButton).isEnabled = true
                // Passes the edit button itself as the View, unlike the click on the card.
                findViewById<AppCompatImageView>(R.id.editButton).click {
                    clickListener(findViewById<AppCompatImageView>(R.id.editButton), item)
                }
            }
        }
    }

    override fun bind(
        itemView: View,
        item: CollectionInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // payloads must not be empty, since only the first entry is read; any payload other than
        // SelectChanged changes nothing.
        when (payloads[0]) {
            PayloadsType.SelectChanged -> {
                val activated = selected.value == item.id
                itemView.apply {
                    itemView.findViewById<AppCompatImageView>(R.id.editButton).isSelected = activated
                    // As in the full bind, manage mode highlights only the edit button.
                    if (!toManage) {
                        itemView.findViewById<MediumBoldTextView>(R.id.title).isSelected = activated
                        itemView.findViewById<AppCompatTextView>(R.id.itemCount).isSelected = activated
                        itemView.findViewById<AppCompatTextView>(R.id.visitCount).isSelected = activated
                        this.isSelected = activated
                    }
                }
            }
        }
    }
}
