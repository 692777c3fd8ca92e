/*
 * Supplies the selected-coupon observable, starting as an empty coupon; each change notification
 * makes the fragment recompute its total amount.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.CouponInfo

internal class SelectedCouponData(private val fragment: OrderSubmitFragment) : Function0<ObservableData<CouponInfo>> {
    override fun invoke(): ObservableData<CouponInfo> = ObservableData(CouponInfo.empty())
        .withChangedAction { _, _ ->
            fragment.updateTotalAmount()
        }
}
