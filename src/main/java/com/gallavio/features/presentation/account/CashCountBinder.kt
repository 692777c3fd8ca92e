/*
 * Binds one selectable cash amount in a list whose items share one ObservableData as the current
 * selection. A full bind draws the amount and its highlight and makes a click store the item as
 * selected. A CashCountChanged payload refreshes only the highlight.
 */
package com.gallavio.features.presentation.account

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CashCountInfo

class CashCountBinder(private val selected: ObservableData<CashCountInfo>) : BaseItemBinder<CashCountInfo> {

    override fun layoutId() = R.layout.layout_fragment_cash_count_item

    override fun bind(containerView: View, item: CashCountInfo, position: Int) {
        containerView.findViewById<MediumBoldTextView>(R.id.count).apply {
            text = containerView.context.getString(R.string.text_cash_count_with_unit, item.count.getPrice())
            // Highlighted only when this item equals the shared selection, so at most one item is
            // active at a time.
            isActivated = selected.value == item
        }
        containerView.click {
            selected.value = item
        }
    }

    override fun bind(containerView: View, item: CashCountInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is read, so this expects a non-empty list; other payload types
        // leave the view unchanged.
        when (payloads[0]) {
            is PayloadsType.CashCountChanged -> {
                containerView.findViewById<MediumBoldTextView>(R.id.count).apply {
                    isActivated = selected.value == item
                }
            }
        }
    }
}
