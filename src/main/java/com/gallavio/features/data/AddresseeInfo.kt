/*
 * Holds one addressee record, with JSON field names mapped through Gson's @SerializedName, and
 * makes it a Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the same
 * 13 fields in the same order, since ints and strings are matched only by position. Derived
 * getters build a display address and mark records that have no mobile number as invalid.
 */
package com.gallavio.features.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.features.domain.bean.PoJoClass

/**
 * 地址管理相关接口返回的地址信息，包含收货人和售后收货人两类
 */
data class AddresseeInfo(
    val id: Int = -1,
    //1收货地址，2退货地址
    val businessType: Int = 1,
    //订单id字段，收货地址时使用
    val orderId: Int = -1,
    //售后id字段，退货地址时使用
    @SerializedName("aftersalesId") val afterSaleId: Int = -1,
    @SerializedName("customerName") val name: String = "",
    @SerializedName("customerMobile") val mobile: String = "",
    val provinceId: Int = -1,
    val cityId: Int = -1,
    val districtId: Int = -1,
    @SerializedName("provinceName") val province: String = "",
    @SerializedName("cityName") val city: String = "",
    @SerializedName("districtName") val district: String = "",
    @SerializedName("detailAddr") val detail: String = ""
) : PoJoClass, Parcelable {
    /**
     * Joins the parts with no separator, so province "A", city "B", district "C" and detail "D"
     * give "ABCD".
     */
    val address get() = "$province$city$district$detail"
    /**
     * An empty mobile marks the record invalid, so the default-constructed EMPTY instance counts
     * as invalid.
     */
    val isInvalid get() = mobile.isEmpty()
    override fun toString() = "$name/$mobile/$address"

    companion object {

        /**
         * A single shared default instance; empty() returns this same object on every call.
         */
        private val EMPTY = AddresseeInfo()
        fun empty() = EMPTY

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddresseeInfo> {
            override fun createFromParcel(source: Parcel): AddresseeInfo {
                // The arguments follow constructor order, which is the same as the order
                // writeToParcel writes the fields.
                return AddresseeInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AddresseeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order of these writes defines the parcel layout that CREATOR reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(businessType)
        parcel.writeInt(orderId)
        parcel.writeInt(afterSaleId)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeInt(provinceId)
        parcel.writeInt(cityId)
        parcel.writeInt(districtId)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(detail)
    }
}
