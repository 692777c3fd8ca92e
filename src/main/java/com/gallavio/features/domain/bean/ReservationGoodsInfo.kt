/*
 * Describes a goods item in a reservation, mapped from JSON by Gson and passed between components
 * as a Parcel. Keys are renamed on the way in: goodsName fills title, and goodsImg or resUrl fills
 * cover. goodsType is read through GoodsType.Adapter, and hasOnline is read through
 * BooleanTypeAdapter. The two low prices reach BaseGoodsInfo as activitySalePrice and salePrice.
 * Parcel writes and reads follow the same field order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.GoodsType
import java.math.BigDecimal

data class ReservationGoodsInfo(
    override val goodsId: Int = -1,//动态商品Id(商品id或编号)
    @SerializedName("goodsName") override val title: String = String.empty(),//活动/商品标题
    @SerializedName(
        "goodsImg", alternate = ["resUrl"]
    ) override val cover: String = String.empty(),//活动/商品封面图
    val lowActivityPrice: BigDecimal = BigDecimal.ZERO,//活动价
    val lowMarketPrice: BigDecimal = BigDecimal.ZERO,//商品售价/零售价
    @JsonAdapter(GoodsType.Adapter::class) val goodsType: GoodsType = GoodsType.NORMAL,
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasOnline") @get:JvmName("online") val isOnline: Boolean = true,//是否上架 true：上架 false：下架
) : BaseGoodsInfo, PoJoClass {
    override fun isOnline() = isOnline


    /**
     * The activity price for the interface is the lowest activity price, lowActivityPrice.
     */
    override val activitySalePrice: BigDecimal
        get() = lowActivityPrice

    override val salePrice: BigDecimal
        get() = lowMarketPrice

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodsId)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeSerializable(lowActivityPrice)
        parcel.writeSerializable(lowMarketPrice)
        // The enum is stored by name and read back with valueOf, so renaming a GoodsType constant
        // makes older parcels throw on read.
        parcel.writeString(goodsType.name)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isOnline) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReservationGoodsInfo> {
        /**
         * Reads mirror writeToParcel's order; title and cover use !! because they were written
         * from non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel) = ReservationGoodsInfo(
            goodsId = parcel.readInt(),
            title = parcel.readString()!!,
            cover = parcel.readString()!!,
            lowActivityPrice = parcel.readSerializable() as BigDecimal,
            lowMarketPrice = parcel.readSerializable() as BigDecimal,
            goodsType = parcel.readString()!!.let { name ->
                GoodsType.valueOf(name)
            },
            isOnline = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ReservationGoodsInfo?>(size)
    }
}
