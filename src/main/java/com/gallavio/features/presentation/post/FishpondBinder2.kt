/*
 * Binds one fishpond row and tracks which pond is picked through a shared ObservableData that all
 * rows read and write. A row counts as selected only when its item is the same instance as the
 * shared value; such rows are shown activated and bold. Tapping a row posts it as the new
 * selection, or posts FishpondInfo.empty() when it is already selected. A partial rebind carrying
 * PayloadsType.FishpondChanged refreshes only the selection styling and leaves the name text as it
 * was.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.normal
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.FishpondInfo

class FishpondBinder2(
    private val selected: ObservableData<FishpondInfo>
) : BaseItemBinder<FishpondInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_post_list_user_producation_fishpond_item

    override fun bind(itemView: View, item: FishpondInfo, position: Int) {
        // Reference identity, not equality, so an equal but distinct FishpondInfo instance is not
        // shown as selected.
        val isSelected = item === selected.value
        itemView.findViewById<AppCompatTextView>(R.id.name).apply {
            text = item.name
            isActivated = isSelected
        }.let { if (isSelected) it.bold() else it.normal() }

        // Tapping the selected pond again clears the selection
        itemView.click {
            if (item === selected.value) {
                selected.postValue(FishpondInfo.empty())
            } else {
                selected.postValue(item)
            }
        }
    }

    override fun bind(
        itemView: View,
        item: FishpondInfo,
        payloads: List<Any>,
        position: Int
    ) {
        val payloadsType = payloads[0]

        // Only the first payload is checked, and any type other than FishpondChanged leaves the
        // view unchanged.
        if (payloadsType is PayloadsType.FishpondChanged) {
            val isSelected = item === selected.value
            itemView.findViewById<AppCompatTextView>(R.id.name).apply {
                isActivated = isSelected
            }.let { if (isSelected) it.bold() else it.normal() }
        }
    }
}
