/*
 * Fills one income-record list row with the item's module name, formatted creation time and signed
 * amount, and forwards taps on the row to the listener passed in. The amount view's enabled state
 * separates negative from non-negative amounts.
 */
package com.gallavio.features.presentation.account

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getFormatTime
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.IncomeRecordInfo

class IncomeRecordBinder(private val clickListener: (IncomeRecordInfo) -> Unit) :
    BaseItemBinder<IncomeRecordInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_income_record_item
    }

    override fun bind(itemView: View, item: IncomeRecordInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.description).text = item.moduleName
        itemView.findViewById<AppCompatTextView>(R.id.createdAt).text =
            getFormatTime(item.createdAt)
        // Negative values already get a minus from %.2f, so only the other branch adds "+": -3.5
        // shows "-3.50", 3.5 shows "+3.50", and 0 shows "+0.00".
        if (item.income() < 0) {
            itemView.findViewById<MediumBoldTextView>(R.id.income).isEnabled = false
            itemView.findViewById<MediumBoldTextView>(R.id.income).text =
                String.format("%.2f", item.income())
        } else {
            itemView.findViewById<MediumBoldTextView>(R.id.income).isEnabled = true
            itemView.findViewById<MediumBoldTextView>(R.id.income).text =
                String.format("+%.2f", item.income())
        }
        // The row's enabled state follows isCashOut(), but the click handler below is attached in
        // both cases.
        itemView.isEnabled = item.isCashOut()
        itemView.click {
            clickListener(item)
        }
    }
}
