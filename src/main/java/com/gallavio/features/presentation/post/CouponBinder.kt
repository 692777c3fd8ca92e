/*
 * Fills a coupon card with its amount, threshold, limit label, expiry text and a use button. The
 * button's look and text reflect whether the coupon has expired or been used. Taps on the overlaid
 * mask reach the click callback only for a coupon that is still usable. The payload bind only
 * rewrites the expiry text when the time changes.
 */
package com.gallavio.features.presentation.post

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.attachLabel
import com.gallavio.core.extension.click
import com.gallavio.core.extension.price
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.CouponInfo
import kotlinx.android.synthetic.main.layout_fragment_post_list_coupon.view.*

class CouponBinder(private val clickListener: (CouponInfo) -> Unit) : BaseItemBinder<CouponInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_coupon

    override fun bind(itemView: View, item: CouponInfo, position: Int) {
        itemView.amountText.text = itemView.context.getString(R.string.text_cash_count, item.amount.price)
        itemView.thresholdText.text = item.thresholdText(itemView.context)
        itemView.labelType.setText(item.limitType.label)
        // The category description is attached next to the label view whose text was set just
        // above.
        itemView.availableCategory.attachLabel(itemView.labelType,
            itemView.context.getString(item.limitType.desc))
        itemView.expiredTime.text = item.expiredText(itemView.context)
        // Enabled follows expiry alone, while activated also needs the coupon to be unused. An
        // expired coupon is therefore disabled and inactive, and a used one is enabled but
        // inactive.
        itemView.button.isEnabled = !item.hasExpired
        itemView.button.isActivated = !item.hasExpired && !item.hasUsed
        itemView.buttonMask.isEnabled = !item.hasExpired
        itemView.buttonMask.isActivated = !item.hasExpired && !item.hasUsed
        itemView.buttonMask.click {
            if (!item.hasExpired && !item.hasUsed) {
                clickListener.invoke(item)
            }
        }
        when {
            // Expiry is checked first, so a coupon that is both expired and used shows the expired
            // text.
            item.hasExpired -> itemView.button.setText(R.string.text_has_expired)
            item.hasUsed -> itemView.button.setText(R.string.text_has_used)
            else -> itemView.button.setText(R.string.action_use_immediately)
        }
    }

    override fun bind(itemView: View, item: CouponInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is examined, and any value other than TimeChanged leaves the view
        // as is.
        when(payloads[0]) {
            PayloadsType.TimeChanged -> itemView.expiredTime.text = item.expiredText(itemView.context)
        }
    }
}
