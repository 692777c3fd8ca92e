/*
 * Binds one toggle row: a label, plus a switch whose checked state comes from the item and whose
 * enabled state may follow a shared main switch. Tapping the switch passes the item and its
 * toggled value to switchListener, which by default calls item.switch.
 */
package com.gallavio.features.presentation.menu

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.SwitchMenuItemInfo

class SwitchMenuItemBinder(
    private val mainSwitch: ObservableData<Boolean>? = null,
    private val switchListener: (SwitchMenuItemInfo, Boolean) -> Unit = { item, checked -> item.switch(checked) }
) : BaseItemBinder<SwitchMenuItemInfo> {

    override fun bind(itemView: View, item: SwitchMenuItemInfo, position: Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.label).setText(item.label)
        // The first row is always enabled; the rows after it follow the main switch
        mainSwitch?.value?.let { available ->
            if (position > 0) {
                itemView.findViewById<SwitchCompat>(R.id.switchButton).isEnabled = available
            } else {
                itemView.findViewById<SwitchCompat>(R.id.switchButton).isEnabled = true
            }
        }
        // The checked state is read from the item on every bind, so a recycled row shows its
        // current item's state.
        itemView.findViewById<SwitchCompat>(R.id.switchButton).isChecked = item.checked()
        itemView.findViewById<SwitchCompat>(R.id.switchButton).click {
            // The new value is the opposite of item.checked(), so false gives true.
            switchListener(item, !item.checked())
        }
    }

    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

    override fun layoutId() = R.layout.layout_menu_item_switch
}
