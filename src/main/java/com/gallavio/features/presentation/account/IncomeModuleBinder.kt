/*
 * Binds one income module tab. The tab's name is shown and marked activated when its position
 * equals the shared selected index, and tapping the tab writes that position back into the shared
 * ObservableData. The payload variant refreshes only the activated state when the first payload is
 * ModuleChanged, so a selection change does not redo the whole bind.
 */
package com.gallavio.features.presentation.account

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.IncomeModuleInfo

class IncomeModuleBinder(private val selected: ObservableData<Int>) :
    BaseItemBinder<IncomeModuleInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_income_module_item

    override fun bind(
        itemView: View,
        item: IncomeModuleInfo,
        position: Int
    ) {
        with(itemView) {
            findViewById<AppCompatTextView>(R.id.name).text = item.name
            findViewById<AppCompatTextView>(R.id.name).isActivated = selected.value == position
            click {
                selected.value = position
            }
        }
    }

    override fun bind(
        itemView: View,
        item: IncomeModuleInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Only the first payload is inspected, and any other payload type leaves the view
        // unchanged.
        when (payloads[0]) {
            is PayloadsType.ModuleChanged -> {
                with(itemView) {
                    findViewById<AppCompatTextView>(R.id.name).isActivated = selected.value == position
                }
            }
        }
    }
}
