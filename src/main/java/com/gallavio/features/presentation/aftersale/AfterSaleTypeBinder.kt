/*
 * Fills one after-sale type row with the item's icon, label and description resources. A tap
 * anywhere on the row passes that item to the listener supplied at construction.
 */
package com.gallavio.features.presentation.aftersale

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.AfterSaleType

class AfterSaleTypeBinder(private val clickListener: (AfterSaleType) -> Unit) :
    BaseItemBinder<AfterSaleType> {
    override fun bind(itemView: View, item: AfterSaleType, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.icon).setImageResource(item.icon)
        itemView.findViewById<MediumBoldTextView>(R.id.label).setText(item.label)
        itemView.findViewById<AppCompatTextView>(R.id.desc).setText(item.desc)

        // The click handler is set again on every bind, so a recycled row always reports the item
        // it was last bound to.
        itemView.click {
            clickListener.invoke(item)
        }
    }

    override fun layoutId() = R.layout.layout_fragment_after_sale_type_select_item
}
