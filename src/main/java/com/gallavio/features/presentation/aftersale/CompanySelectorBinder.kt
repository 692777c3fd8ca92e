/*
 * Binds one dropdown row of a SmartSpinner: it shows the item's text, shows the flag image only on
 * the row whose position equals the shared selected value, and forwards row clicks to the optional
 * listener.
 */
package com.gallavio.features.presentation.aftersale

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.SmartSpinner

class CompanySelectorBinder : SmartSpinner.ItemBinder {

    override fun bind(
        itemView: View,
        item: SmartSpinner.DropdownListItem,
        position: Int,
        selected: ObservableData<Int>,
        clickListener: ((SmartSpinner.DropdownListItem, Int) -> Unit)?
    ) {
        val itemText = itemView.findViewById<AppCompatTextView>(R.id.itemText)
        itemText.text = item.text

        val itemFlag = itemView.findViewById<AppCompatImageView>(R.id.itemFlag)
        itemFlag.visibility =
            if (selected.value == position) View.VISIBLE else View.GONE

        // If clickListener is null, the click handler does nothing.
        itemView.click { clickListener?.invoke(item, position) }
    }
}
