/*
 * A list type and its coupons are packed into a Parcel by hand and read back in the same order.
 * writeToParcel writes the type's enum name, then the count, then each coupon, and CREATOR reads
 * these fields in that same sequence, so both sides must change together. title formats the type's
 * string resource with the number of coupons.
 */
package com.gallavio.features.presentation.coupon

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.gallavio.features.domain.bean.CouponInfo

data class CouponListInfo(val type: CouponListType = CouponListType.AVAILABLE, val list: List<CouponInfo> = listOf()) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by name, so createFromParcel's valueOf throws if the name no longer matches a
        // constant.
        parcel.writeString(type.name)
        parcel.writeInt(list.size)
        list.forEach {
            parcel.writeParcelable(it, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponListInfo> {
        override fun createFromParcel(parcel: Parcel): CouponListInfo {
            return CouponListInfo(
                CouponListType.valueOf(parcel.readString()!!),
                mutableListOf<CouponInfo>().apply {
                    // readInt is evaluated once as the range bound, so the loop runs exactly that
                    // many times. Each coupon read is forced non-null, so a null entry throws.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readParcelable<CouponInfo>(CouponInfo::class.java.classLoader)!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CouponListInfo?> {
            return arrayOfNulls(size)
        }
    }

    fun title(context : Context) : String{
        // With 3 coupons, 3 is passed as the format argument to the type's title string.
        return context.getString(type.title, list.size)
    }
}
