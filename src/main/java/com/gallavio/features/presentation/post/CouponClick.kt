/*
 * Opens the goods list for a tapped coupon by passing the coupon's id and group id to the host
 * fragment's navigator.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.CouponInfo

class CouponClick(private val callbacks: PostAdapterCallbacks) : (CouponInfo) -> Unit {

    override fun invoke(coupon: CouponInfo) {
        callbacks.fragment.navigator.toCouponGoodsListFragment(callbacks.fragment, coupon.id, coupon.groupId)
    }

}
