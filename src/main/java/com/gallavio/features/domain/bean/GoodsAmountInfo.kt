/*
 * Carries one SKU's quantity and money amounts for a discount calculation and writes them to a
 * Parcel, with the companion CREATOR rebuilding objects in the same order writeToParcel writes
 * them.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.ui.adapter.BaseItem
import java.math.BigDecimal

/**
 * GoodsAmountInfo
 * <br/>商品满减的业务对象
 */
data class GoodsAmountInfo(
    val goodsId: Int = -1,
    val skuId: Int = -1,
    val skuNumber: Int = 0,
    // 优惠金额(仅于优惠券)
    val couponAmount: BigDecimal = BigDecimal.ZERO,
    val goodsPrice: BigDecimal = BigDecimal.ZERO,
    val preferentialPrice: BigDecimal = BigDecimal.ZERO
) : BaseItem, Parcelable, PoJoClass {

    /**
     * 是否存在优惠券
     * */
    fun hasCoupon(): Boolean = couponAmount > BigDecimal.ZERO

    companion object CREATOR : Parcelable.Creator<GoodsAmountInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsAmountInfo {
            // Reads must follow the write order, three ints and then three serialized decimals;
            // the casts fail if the stream is out of step.
            return GoodsAmountInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<GoodsAmountInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodsId)
        parcel.writeInt(skuId)
        parcel.writeInt(skuNumber)
        // BigDecimal goes through Java serialization, which keeps its exact scale, so 1.50 comes
        // back as 1.50, not 1.5.
        parcel.writeSerializable(couponAmount)
        parcel.writeSerializable(goodsPrice)
        parcel.writeSerializable(preferentialPrice)
    }
}
