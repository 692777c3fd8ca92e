/*
 * Renders one row per fishpond: a title with the fishpond's name and a radio group with one button
 * per experience entry, each button tagged with its ExperienceInfo. The row's choice is kept in
 * the shared selectedItems map under the row's ExperienceSetInfo, so it survives view recycling.
 * Buttons are created only while the group is empty. A reused row keeps its buttons and only has
 * its checked state reset from the map.
 */
package com.gallavio.features.presentation.interest.experience

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.gallavio.R
import com.gallavio.core.extension.checked
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.inflate
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableMap
import com.gallavio.features.domain.bean.ExperienceInfo
import kotlinx.android.synthetic.main.layout_fragment_experience_set_item.view.*

class ExperienceSetBinder(
    private val selectedItems: ObservableMap<ExperienceSetInfo, ExperienceInfo>
) : BaseItemBinder<ExperienceSetInfo> {

    override fun layoutId() = R.layout.layout_fragment_experience_set_item

    override fun bind(itemView: View, item: ExperienceSetInfo, position: Int) {
        itemView.apply {

            title.text = context.getString(R.string.text_fishpond_experience, item.fishpondName)
            val selectedItem = selectedItems[item]

            // An empty group means the view is new; later binds reuse the buttons already added.
            if (experienceList.childCount <= 0) {
                item.experienceList.forEach {
                    experienceList.addView(
                        it.toRadioButton(
                            context,
                            it == selectedItem,
                            it == item.experienceList.last()
                        ),
                        RadioGroup.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Zero width with weight 1 gives each button an equal share of a
                            // horizontal group.
                            weight = 1f
                            marginStart = 6.dp
                            marginEnd = 6.dp
                        }
                    )
                }
            } else {
                // The listener is removed first. Otherwise checking the stored entry below would
                // fire the previous binding's listener and write this choice under the old row's
                // key.
                experienceList.setOnCheckedChangeListener(null)
                experienceList.clearCheck()
                selectedItem?.let { existItem ->
                    experienceList.findViewWithTag<RadioButton>(existItem).checked()
                }
            }

            experienceList.setOnCheckedChangeListener { group, checkedId ->
                // checkedId is -1 when the group is cleared
                val curSelectedItem = group.findViewById<RadioButton>(checkedId)?.tag
                // When the group is cleared no button matches, the tag is null and the map stays
                // unchanged.
                if (curSelectedItem is ExperienceInfo) {
                    selectedItems[item] = curSelectedItem
                }
            }
        }
    }

    private fun ExperienceInfo.toRadioButton(
        context: Context,
        isChecked: Boolean,
        isLast: Boolean
    ): RadioButton = (context.inflate(
        R.layout.layout_fragment_experience_set_radio_button
    ) as RadioButton).apply {

        // The last entry is labelled with the not-started text instead of its own value.
        this.text = if (isLast) context.getString(R.string.text_not_started) else this@toRadioButton.value

        this.isChecked = isChecked

        // The tag is what findViewWithTag and the change listener use to map a button back to its
        // entry.
        this.tag = this@toRadioButton
    }
}
