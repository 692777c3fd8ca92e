/*
 * Renders after-sale reasons as a single-choice list in a RecyclerView grid, marking the reason
 * held in a shared observable and replacing it on tap.
 */
package com.gallavio.features.presentation.aftersale

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.marginEnd
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ReasonInfo

/**
 * The binder does not own the selection; the caller passes in the observable.
 */
class AfterSaleReasonBinder(private val selected: ObservableData<ReasonInfo>) : BaseItemBinder<ReasonInfo> {
    override fun layoutId(): Int = R.layout.layout_menu_item_checked

    /**
     * Returning the manager's full span count makes each reason fill a whole row.
     */
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

    override fun bind(itemView: View, item: ReasonInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.label).run {
            text = item.title
            setPadding(24.dp, 16.dp, 24.dp, 16.dp)
        }
        itemView.findViewById<AppCompatImageView>(R.id.okFlag).run {
            // The check mark relies on ReasonInfo equality against the current selection.
            isVisible = selected.value == item
            marginEnd = 24.dp
        }

        // Tapping stores this item in the shared observable.
        itemView.click { selected.value = item }
    }
}
