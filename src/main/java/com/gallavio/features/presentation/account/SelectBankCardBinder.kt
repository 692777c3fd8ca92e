/*
 * Binds each bank card row in a list. It shows the card's description and shows the check mark
 * only on the card that equals the shared selected value. Tapping a row writes that row's card
 * into the shared value. A partial rebind with a BankCardChanged payload updates only the check
 * mark and leaves the text as it is. Every row bound by this binder compares against the same
 * ObservableData passed in. The other overrides only delegate to the BaseItemBinder defaults.
 */
package com.gallavio.features.presentation.account

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.AnimatedOkView
import com.gallavio.features.domain.bean.BankCardInfo

class SelectBankCardBinder(
    private val selected: ObservableData<BankCardInfo>
) : BaseItemBinder<BankCardInfo> {

    override fun attached(itemView: View, item: BankCardInfo) {
        super.attached(itemView, item)
    }

    override fun attached(items: List<BankCardInfo>) {
        super.attached(items)
    }

    override fun bind(
        itemView: View,
        item: BankCardInfo,
        position: Int
    ) {
        itemView.findViewById<AppCompatTextView>(R.id.description).apply { text = item.description() }
        // The comparison uses BankCardInfo's equality, so a card counts as selected when it equals
        // the stored value, even if it is a different instance.
        itemView.findViewById<AnimatedOkView>(R.id.okFlag).visibility = if (selected.value == item) VISIBLE else GONE
        // A tap only sets the shared value; the marks on other rows change only when those rows
        // are rebound, for example through the payload path below.
        itemView.click { selected.value = item }
    }

    override fun bind(
        itemView: View,
        item: BankCardInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Only the first payload is read, so this path expects a non-empty list; any other payload
        // type leaves the row untouched.
        if (payloads[0] is PayloadsType.BankCardChanged) {
            val isSelected = selected.value == item
            itemView.findViewById<AnimatedOkView>(R.id.okFlag).visibility = if(isSelected) VISIBLE else GONE
        }
    }

    override fun detached(itemView: View, item: BankCardInfo) {
        super.detached(itemView, item)
    }

    override fun detached(items: List<BankCardInfo>) {
        super.detached(items)
    }

    override fun init(itemView: View) {
        super.init(itemView)
    }

    override fun isRecyclable(): Boolean {
        return super.isRecyclable()
    }

    override fun spanCount(manager: GridLayoutManager): Int {
        return super.spanCount(manager)
    }

    @LayoutRes
    override fun layoutId(): Int {
        return R.layout.layout_fragment_select_bank_card_item
    }
}
