/*
 * Binds one published craft to a list row, filling in its cover, description, pond name and edit
 * time, with fallback text when the description or pond is empty. Two shared observables drive the
 * row: the edit-mode flag decides whether the select badge shows and how far the content shifts
 * right, and the selected set decides the badge's check state. A full bind sets everything at
 * once. A payload bind either animates an edit-mode switch or refreshes only the check state. Row
 * clicks pass the bound item to the supplied callback.
 */
package com.gallavio.features.presentation.craft

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.clear
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.marginStart
import com.gallavio.core.extension.moment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.domain.bean.PublishCraftInfo
import kotlinx.android.synthetic.main.layout_fragment_craft_box_item.view.*

class CraftBinder(
    private val inEditMode: ObservableData<Boolean>,
    private val selected: ObservableSet<PublishCraftInfo>,
    private val clickListener: (item: PublishCraftInfo) -> Unit
) : BaseItemBinder<PublishCraftInfo> {

    override fun bind(itemView: View, item: PublishCraftInfo, position: Int) {
        itemView.cover.clear()
        itemView.cover.loadWithPlaceholder(item.cover.path)

        if (item.content.text.isEmpty()) {
            itemView.content.setText(R.string.text_no_production_description)
        } else {
            itemView.content.text = item.content.text
        }

        if (item.fishpond.isEmpty()) {
            itemView.fishpond.setText(R.string.text_no_selected_fishpond)
        } else {
            itemView.fishpond.text = item.fishpond.name
        }

        itemView.createdAt.text = itemView.context.getString(
            R.string.text_edit_at,
            item.createdAt.moment(itemView.context)
        )

        itemView.selectBadge.visibility = if (inEditMode.value) View.VISIBLE else View.GONE
        // Reading membership from the shared set keeps the badge correct for whichever item a
        // recycled view now shows.
        itemView.selectBadge.isChecked = selected.contains(item)

        // In edit mode the content is shifted right to make room for the select badge
        itemView.contentLayout.translationX =
            (if (inEditMode.value)
                itemView.selectBadge.run { marginStart + layoutParams.width }
            else 0).toFloat()

        itemView.setOnClickListener { clickListener.invoke(item) }
    }

    override fun bind(
        itemView: View,
        item: PublishCraftInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Only the first payload decides the update, so the list must not be empty.
        val payloadsType = payloads[0]
        if (payloadsType == PayloadsType.EditModeChanged) {
            itemView.selectBadge.run {
                animate().cancel()
                // The badge starts at zero scale so the animation below makes it grow in, and
                // cancelling first stops an earlier animation from fighting this one.
                scaleX = 0f
                scaleY = 0f
                visibility = if (inEditMode.value) View.VISIBLE else View.GONE
                // Any mode switch unchecks the badge without consulting the selected set.
                isChecked = false
                animate().scaleX(1f).scaleY(1f).start()
            }

            // This is the same offset as the full bind: the badge's start margin plus its width,
            // or 0 outside edit mode, so 16 plus 24 gives 40 px.
            val targetTranslationX =
                if (inEditMode.value) itemView.selectBadge.run { marginStart + layoutParams.width }
                else 0

            itemView.contentLayout.run {
                animate().cancel()
                animate().translationX(targetTranslationX.toFloat()).start()

                isEnabled = inEditMode.value
            }
        } else if (payloadsType == PayloadsType.SelectedChanged) {
            // A selection change only toggles the check state and leaves animations and position
            // untouched.
            itemView.selectBadge.isChecked = selected.contains(item)
        }
    }

    override fun layoutId() = R.layout.layout_fragment_craft_box_item
}
