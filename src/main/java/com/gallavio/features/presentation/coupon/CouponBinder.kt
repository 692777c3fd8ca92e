/*
 * Renders a coupon row in which a tap toggles the shared selection held in an ObservableData.
 * Tapping an unselected coupon makes it the selected value, and tapping the selected one resets it
 * to CouponInfo.empty(). A full bind draws every field and applies the isValid state. A payload
 * bind refreshes only the checked badge or the expiry text.
 */
package com.gallavio.features.presentation.coupon

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.attachLabel
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.CouponInfo
import kotlinx.android.synthetic.main.layout_popup_coupon_page_list_item.view.*

class CouponBinder(private val selected: ObservableData<CouponInfo>, private val isValid: Boolean) :
    BaseItemBinder<CouponInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_popup_coupon_page_list_item
    }

    override fun bind(itemView: View, item: CouponInfo, position: Int) {

        itemView.amountText.text = item.amount.getPrice()
        itemView.thresholdText.text = item.thresholdText(itemView.context)
        itemView.labelType.setText(item.limitType.label)
        itemView.availableCategory.attachLabel(
            itemView.labelType, itemView.context.getString(item.limitType.desc)
        )
        itemView.expiredTime.text = item.expiredText(itemView.context)

        // Selection is matched by id, not by object identity.
        itemView.selectBadge.isChecked = item.id == selected.value.id

        updateState(itemView)

        // This handler only writes selected. The badge changes when the row is bound again, either
        // fully or with Payloads.SelectedChanged. For example, with A selected, tapping B selects
        // B, and tapping B again clears the selection.
        itemView.click {
            if (item.id != selected.value.id) {
                selected.value = item
            } else {
                selected.value = CouponInfo.empty()
            }
        }
    }

    override fun bind(itemView: View, item: CouponInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is read, so an empty list throws here. A value other than the two
        // handled cases leaves the row unchanged.
        when (payloads[0]) {
            Payloads.SelectedChanged -> {
                itemView.selectBadge.isChecked = item.id == selected.value.id
            }

            Payloads.TimeChanged -> {
                itemView.expiredTime.text = item.expiredText(itemView.context)
            }
        }
    }

    // The same isValid flag drives every listed child view and the row itself, and invalid rows
    // are also drawn at 0.6 alpha.
    private fun updateState(itemView: View) {
        itemView.amountUnit.isEnabled = isValid
        itemView.amountText.isEnabled = isValid
        itemView.thresholdText.isEnabled = isValid
        itemView.labelType.isEnabled = isValid
        itemView.availableCategory.isEnabled = isValid
        itemView.expiredTime.isEnabled = isValid
        itemView.selectBadge.isEnabled = isValid
        itemView.isEnabled = isValid
        itemView.alpha = if (isValid) 1f else 0.6f
    }
}
