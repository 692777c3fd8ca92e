/*
 * Creates a TimeTicker whose callback reads the fragment's current coupon on each tick and does
 * nothing while that coupon is empty.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.utils.TimeTicker

/**
 * 优惠券弹窗倒计时：需要刷新时关闭弹窗，否则更新剩余时间
 */
class TickerProvider(
    private val mainFragment: MainFragment
) : () -> TimeTicker {

    override fun invoke(): TimeTicker {
        return TimeTicker({
            val value = mainFragment.coupon.value
            if (value.isNotEmpty()) {
                if (value.needRefresh()) {
                    mainFragment.dismissCouponPopup()
                } else {
                    // Advancing first lets updateTimeStatus show the new remaining time.
                    value.onTicker()
                    mainFragment.updateTimeStatus(value)
                }
            }
        })
    }

}
