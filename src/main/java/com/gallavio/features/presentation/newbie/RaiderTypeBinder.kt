/*
 * Binds selectable type tabs that share one `ObservableData<Int>` holding the selected position. A
 * full bind sets the name and highlight. A payload bind with `RaiderTypeChanged` only updates the
 * highlight.
 */
package com.gallavio.features.presentation.newbie

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.RaiderTypeInfo

class RaiderTypeBinder(
    private val selected: ObservableData<Int>
) : BaseItemBinder<RaiderTypeInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_newbie_benefits_raider_type
    }

    // Partial rebind: only the selection state is refreshed
    override fun bind(itemView: View, item: RaiderTypeInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is read, so this needs a non-empty list.
        when (payloads[0]) {
            is PayloadsType.RaiderTypeChanged -> {
                // With position 2 selected, only the row at position 2 is activated.
                val selected = selected.value == position
                itemView.findViewById<AppCompatTextView>(R.id.name).isActivated = selected
            }
        }
    }

    override fun bind(itemView: View, item: RaiderTypeInfo, position: Int) {
        val selected = selected.value == position

        itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
        itemView.findViewById<AppCompatTextView>(R.id.name).isActivated = selected
        // A tap only stores the position; the highlight changes on a later bind.
        itemView.click {
            this.selected.value = position
        }

    }

}
