/*
 * Draws one ExperienceInfo row and keeps a single selection through the shared ObservableData
 * holding the selected position. A click stores the row's position there. Rows whose position
 * matches are shown activated, so with selected at 2, only row 2 is.
 */
package com.gallavio.features.presentation.fishpond

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ExperienceInfo
import kotlinx.android.synthetic.main.layout_fragment_experience_item.view.*

class ExperienceBinder(
    private val selected: ObservableData<Int>
) : BaseItemBinder<ExperienceInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_experience_item

    override fun bind(itemView: View, item: ExperienceInfo, position: Int) {
        itemView.name.text = item.value
        itemView.name.isActivated = selected.value == position
        itemView.click { selected.value = position }
    }

    override fun bind(
        itemView: View,
        item: ExperienceInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Reads only the first payload; any other payload value leaves the row unchanged.
        when (payloads[0]) {
            PayloadsType.ExperienceChanged -> {
                itemView.name.isActivated = selected.value == position
            }
        }
    }

}
