/*
 * Binds a CouponInfo into a full-width banner row in a grid, filling the amount, threshold and
 * expiry labels. updateExpiredText rewrites only the expiry label on a view that is already bound,
 * and leaves the amount and threshold as bind set them.
 */
package com.gallavio.features.presentation.goodslist

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.price
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CouponInfo

class CouponBinder : BaseItemBinder<CouponInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_goods_list_banner_coupon

    // The coupon banner spans the full grid row
    override fun spanCount(manager: GridLayoutManager): Int {
        return manager.spanCount
    }

    /**
     * The amount text comes from the price extension. The threshold and expiry texts are built by
     * CouponInfo from the view's context.
     */
    override fun bind(itemView: View, item: CouponInfo, position: Int) {

        val amount: MediumBoldTextView = itemView.findViewById(R.id.amountText)
        amount.text = item.amount.price
        val threshold: AppCompatTextView = itemView.findViewById(R.id.thresholdText)
        threshold.text = item.thresholdText(itemView.context)
        val expiredTime: AppCompatTextView = itemView.findViewById(R.id.expiredTime)
        expiredTime.text = item.expiredText(itemView.context)
    }

    /**
     * Repeats only the expiry step of bind, so the label can be refreshed without rebinding the
     * whole coupon. itemView must come from this binder's layout, because the method looks up
     * expiredTime in it.
     */
    fun  updateExpiredText(itemView: View, item: CouponInfo) {

        val expiredTime: AppCompatTextView = itemView.findViewById(R.id.expiredTime)
        expiredTime.text = item.expiredText(itemView.context)
    }
}
