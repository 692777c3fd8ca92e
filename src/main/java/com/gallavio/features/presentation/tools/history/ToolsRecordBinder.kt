/*
 * Binds tool-history record rows, showing each record's time and description, a select checkbox
 * and a content card. The full bind reads the shared edit-mode flag and selected set and applies
 * visibility, check state and card offset at once. The payload bind animates the same changes when
 * edit mode toggles, or only refreshes the check when the selection changes. Taps on the checkbox
 * and on the card both go to the supplied listener, which is left to handle any selection.
 */
package com.gallavio.features.presentation.tools.history

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.marginStart
import com.gallavio.core.extension.moment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.domain.bean.ToolsRecordInfo

class ToolsRecordBinder(
    private val inEditMode: ObservableData<Boolean>,
    private val selected: ObservableSet<ToolsRecordInfo>,
    private val clickListener: (ToolsRecordInfo) -> Unit
) : BaseItemBinder<ToolsRecordInfo> {

    /**
     * Full bind with no animation: the state is applied immediately, so a freshly bound row
     * matches the current mode and selection.
     */
    override fun bind(itemView: View, item: ToolsRecordInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.createdAt).text =
                item.createdAt.moment(itemView.context)
        itemView.findViewById<AppCompatTextView>(R.id.description).text = item.description
        itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge)
            .visibility = if (inEditMode.value) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).isChecked = selected.contains(item)
        // Enlarges the checkbox's hit area by 8dp so the small badge is easier to tap.
        itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).expandTouchDelegate(8.dp)
        itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).click {
            clickListener(item)
        }
        // In edit mode the card is shifted right to make room for the select badge
        itemView.findViewById<CardView>(R.id.contentLayout).translationX =
            if (inEditMode.value) (itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge)
                .run { marginStart + itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).layoutParams.width }).toFloat()
            else 0f
        // The card reports the same item as the badge, so either tap reaches one handler.
        itemView.findViewById<CardView>(R.id.contentLayout).setOnClickListener { clickListener(item) }
    }

    /**
     * Partial bind: updates only what the payload names and leaves the text untouched.
     */
    override fun bind(
        itemView: View,
        item: ToolsRecordInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Only the first payload is inspected; an empty list throws IndexOutOfBoundsException, and
        // any other payload value does nothing.
        when (payloads[0]) {
            PayloadsType.EditModeChanged -> {
                // Cancelling first lets a rapid second toggle restart from a known scale instead
                // of mixing with the running animation.
                itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).animate().cancel()
                itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).apply {
                    // Scale starts at zero and animates to 1 so the badge pops in; when hiding,
                    // GONE is set at once and the animation is not seen.
                    scaleX = 0f
                    scaleY = 0f
                    visibility = if (inEditMode.value) View.VISIBLE else View.GONE
                    // The check is cleared on each mode change rather than read from selected.
                    isChecked = false
                    animate().scaleX(1f).scaleY(1f).start()
                }
                // Offset is the badge's start margin plus its layout width, e.g. 16px + 48px =
                // 64px; it is 0 outside edit mode.
                val toTranslation = if (inEditMode.value) itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge)
                    .run { marginStart + itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).layoutParams.width } else 0
                itemView.findViewById<CardView>(R.id.contentLayout).animate().cancel()
                itemView.findViewById<CardView>(R.id.contentLayout).animate().translationX(toTranslation.toFloat()).start()
                // The card is enabled only while edit mode is on.
                itemView.findViewById<CardView>(R.id.contentLayout).isEnabled = inEditMode.value
            }
            // A selection change touches only the check state, leaving visibility and translation
            // as they are.
            PayloadsType.SelectedChanged -> {
                itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).isChecked = selected.contains(item)
            }
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_tools_record
}
