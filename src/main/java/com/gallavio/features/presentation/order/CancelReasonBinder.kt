/*
 * Draws each cancel reason as a full-width checkable row that shares one selection with every
 * other row through the ObservableData passed in. bind compares its item with that value to show
 * or hide the check mark, and a click writes the item back into it. The binder redraws nothing
 * itself, so the mark only moves when rows are bound again.
 */
package com.gallavio.features.presentation.order

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.setMarginEnd
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.CancelReasonInfo

class CancelReasonBinder(private val selected: ObservableData<CancelReasonInfo>) :
    BaseItemBinder<CancelReasonInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_menu_item_checked
    }

    // Each reason occupies a full row
    override fun spanCount(manager: GridLayoutManager): Int {
        return manager.spanCount
    }

    override fun bind(
        itemView: View,
        item: CancelReasonInfo,
        position: Int
    ) {
        itemView.findViewById<AppCompatTextView>(R.id.label).text = item.title
        // The padding is 24dp horizontal and 16dp vertical, set in code on each bind and converted
        // by getDp.
        itemView.findViewById<AppCompatTextView>(R.id.label).setPadding(
            24.getDp(),
            16.getDp(),
            24.getDp(),
            16.getDp()
        )
        // The mark is matched by equality with selected.value. When nothing is selected no row
        // shows it, and two equal reasons would both show it.
        itemView.findViewById<AppCompatImageView>(R.id.okFlag).visibility =
            if (selected.value == item) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.okFlag)
            .setMarginEnd(24.getDp())
        // A click only stores the item; the check mark changes once rows are bound again.
        itemView.click { selected.value = item }
    }
}
