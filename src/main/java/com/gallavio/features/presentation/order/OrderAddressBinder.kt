/*
 * Fills one address row from an OrderAddressInfo and sends both edit-button and row clicks to a
 * single listener, which can tell them apart by the view it receives.
 */
package com.gallavio.features.presentation.order

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.OrderAddressInfo
import kotlinx.android.synthetic.main.layout_fragment_address_list_item.view.*

class OrderAddressBinder(
    private val forSelect: Boolean,
    val clickListener: (View, OrderAddressInfo) -> Unit
) : BaseItemBinder<OrderAddressInfo> {

    override fun layoutId() = R.layout.layout_fragment_address_list_item

    override fun bind(itemView: View, item: OrderAddressInfo, position: Int): Unit = itemView.run {
        name.text = item.name
        phoneNumber.text = item.phoneNumber
        address.text = item.address()
        defaultFlag.visibility = if (item.isDefault) View.VISIBLE else View.GONE
        // The 12dp start margin appears only when the default badge above is visible.
        address.setMarginStart(if (item.isDefault) 12.dp else 0)
        editButton.click {
            clickListener.invoke(editButton, item)
        }
        // The row is enabled only in select mode; the edit button is set up either way.
        isEnabled = forSelect
        // Inside run, this is itemView, so the listener gets the whole row rather than editButton.
        click { clickListener.invoke(this, item) }
    }
}
