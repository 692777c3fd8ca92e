/*
 * Binds one row of an address-selection list to a shared ObservableData holding the chosen
 * address. A full bind fills in the name, phone and address text and ticks the check box when the
 * row's id matches the selected id. Tapping a row posts that item as the new selection. A partial
 * bind carrying SelectedChanged refreshes only the check box, and itemHeight measures a freshly
 * inflated row.
 */
package com.gallavio.features.presentation.goods

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView

import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.presentation.market.PayloadsType

class OrderAddressBinder(private val selected: ObservableData<OrderAddressInfo>) :
  BaseItemBinder<OrderAddressInfo> {

  override fun layoutId() = R.layout.layout_popup_address_select_item

  override fun bind(itemView: View, item: OrderAddressInfo, position: Int) {
    itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
    itemView.findViewById<AppCompatTextView>(R.id.mobile).text = item.phoneNumber
    itemView.findViewById<AppCompatTextView>(R.id.address).text = item.address()
    // Matching is done by id rather than by object equality, so a re-fetched copy of the same
    // address stays ticked.
    itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).isChecked =
      selected.value.id == item.id

    itemView.click {
      // This only updates the shared value; the row's own check box changes when a bind runs
      // again.
      selected.postValue(item)
    }
  }

  override fun bind(
    itemView: View,
    item: OrderAddressInfo,
    payloads: List<Any>,
    position: Int
  ) {
    // Payloads other than SelectedChanged are ignored, and an empty list leaves the row unchanged.
    payloads.forEach {
      if (it == PayloadsType.SelectedChanged) {
        itemView.findViewById<AppCompatCheckBox>(R.id.selectBadge).isChecked =
          selected.value.id == item.id
      }
    }
  }

  fun itemHeight(context: Context): Int {
    // The width is capped at 0 px and the height is left unconstrained, so the result is the
    // height the layout reports under those specs, not at the list's real width.
    val view = context.inflate(layoutId())
    view.measure(
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return view.measuredHeight
  }
}
