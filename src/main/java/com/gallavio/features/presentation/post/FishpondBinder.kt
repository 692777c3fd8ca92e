/*
 * Renders one fishpond name in a selectable list whose chosen index lives in a shared
 * ObservableData. Tapping a row writes its position into that value. The row whose position
 * matches the value is shown activated and bold, and the others are shown normal. On a
 * FishpondChanged marker, the payload bind redoes only this styling and leaves the name text
 * alone.
 */
package com.gallavio.features.presentation.post

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.normal
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.FishpondInfo
import kotlinx.android.synthetic.main.layout_fragment_post_list_fishpond_item.view.*

class FishpondBinder(
    private val selected: ObservableData<Int>
) : BaseItemBinder<FishpondInfo> {

    override fun bind(itemView: View, item: FishpondInfo, position: Int) {
        // Selection is matched by adapter position rather than by item. For example, value 2
        // highlights whatever row is at index 2.
        val isActivated = selected.value == position
        itemView.name.text = item.name
        itemView.name.isActivated = isActivated
        if (isActivated) {
            itemView.name.bold()
        } else {
            itemView.name.normal()
        }
        itemView.click {
            selected.value = position
        }
    }

    override fun bind(itemView: View, item: FishpondInfo, payloads: List<Any>, position: Int) {
        // This needs at least one payload. Only a FishpondChanged first payload restyles the row.
        when (payloads[0]) {
            is PayloadsType.FishpondChanged -> {
                val isActivated = selected.value == position
                itemView.name.isActivated = isActivated
                if (isActivated) {
                    itemView.name.bold()
                } else {
                    itemView.name.normal()
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_post_list_fishpond_item
    }
}
