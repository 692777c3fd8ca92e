/*
 * Holds a page of coupons split into usable and unusable lists, and exposes them as two typed
 * sections, available first and unavailable second.
 */
package com.gallavio.features.domain.bean

import android.os.Parcelable
import com.gallavio.features.presentation.coupon.CouponListInfo
import com.gallavio.features.presentation.coupon.CouponListType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponPageInfo(
    val usableCouponList: List<CouponInfo> = emptyList(),       // 可用的优惠券列表
    val notUsableCouponList: List<CouponInfo> = emptyList()     // 不可使用的优惠券列表

) : Parcelable, PoJoClass {

    /**
     * The list is rebuilt on each read, so every access returns a new two-element list, even when
     * both source lists are empty.
     */
    val list: List<CouponListInfo>
        get() {
            return listOf(
                CouponListInfo(CouponListType.AVAILABLE, usableCouponList),
                CouponListInfo(CouponListType.UNAVAILABLE, notUsableCouponList)
            )
        }

    companion object {
        private val EMPTY = CouponPageInfo()
        fun empty() = EMPTY
    }
}
