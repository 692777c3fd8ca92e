/*
 * Builds the order screen's coupon popup from the fragment's selected coupon. The popup's refresh
 * action reloads the coupons through the fragment.
 */
package com.gallavio.features.presentation.order

import com.gallavio.features.presentation.coupon.CouponListPopup

internal class CouponListPopupInitializer(private val fragment: OrderSubmitFragment)
    : () -> CouponListPopup {

    override fun invoke(): CouponListPopup {
        return CouponListPopup(fragment.requireContext(), fragment.selectedCoupon)
                .withRefreshAction {
                    fragment.updateCouponList()
                }
    }
}
