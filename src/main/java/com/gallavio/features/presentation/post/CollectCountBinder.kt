/*
 * Draws one collect-type tab and keeps it in step with a selection shared through the
 * ObservableData passed in. The full bind sets the label with its count and the activated and bold
 * look. A tap writes this tab's type into the shared value. The payload bind redraws only the
 * activated and bold look and leaves the text alone.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.normal
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.CollectCountInfo
import com.gallavio.features.domain.bean.CollectType

class CollectCountBinder(private val selected: ObservableData<CollectType>) :
    BaseItemBinder<CollectCountInfo> {

    override fun layoutId() = R.layout.layout_fragment_post_list_collect_type_item

    override fun bind(itemView: View, item: CollectCountInfo, position: Int) {
        // The highlight follows equality with the shared selection and is worked out again on
        // every bind.
        val activated = selected.value == item.type
        itemView.findViewById<AppCompatTextView>(R.id.name).let {
            // type.label is a string resource id whose format gets the count after passing through
            // probable.
            it.text = itemView.context.getString(item.type.label, item.count.probable)
            it.isActivated = activated
            if (activated) it.bold() else it.normal()
        }
        itemView.click { selected.value = item.type }
    }

    // Partial update: only the selection state is refreshed when the selected type changes
    override fun bind(
        itemView: View,
        item: CollectCountInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Only the first payload is read, so the list must not be empty. Payloads of any other
        // kind leave the row as it is.
        when (payloads[0]) {
            is PayloadsType.CollectTypeChanged -> {
                val activated = selected.value == item.type
                itemView.findViewById<AppCompatTextView>(R.id.name).let {
                    it.isActivated = activated
                    if (activated) it.bold() else it.normal()
                }
            }
        }
    }
}
