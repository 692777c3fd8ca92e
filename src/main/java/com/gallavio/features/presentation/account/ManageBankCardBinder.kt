/*
 * Binds one bank-card row: shows the card's description and wires the row's delete icon to the
 * given listener, passing that row's card.
 */
package com.gallavio.features.presentation.account

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.BankCardInfo

class ManageBankCardBinder(private val clickListener: (BankCardInfo) -> Unit) : BaseItemBinder<BankCardInfo> {
    override fun bind(itemView: View, item: BankCardInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.description).text = item.description()
        // Enlarges the delete icon's hit area by 10dp so the small icon is easier to tap.
        itemView.findViewById<AppCompatImageView>(R.id.deleteButton).expandTouchDelegate(10.dp)
        itemView.findViewById<AppCompatImageView>(R.id.deleteButton).click {
            // The lambda captures the item from this bind call, so the listener gets the card
            // shown in this row.
            clickListener.invoke(item)
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_manage_bank_card_item
}
