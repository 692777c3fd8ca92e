/*
 * Holds cart amounts read from JSON: the coupon discount, the grand total, the amount counted
 * toward free shipping with its threshold, and the amounts for each goods item. It derives how
 * much is still missing before shipping becomes free. It also flattens all fields into a Parcel,
 * which Creator reads back field by field in the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.ui.adapter.BaseItem
import java.math.BigDecimal

data class CartAmountInfo(
    val userCouponId:Int = -1,
    //优惠券折扣金额
    val couponAmount: BigDecimal =BigDecimal.ZERO,
    //总计金额
    val totalAmount:BigDecimal = BigDecimal.ZERO,
    @SerializedName(value = "totalJdAgreementPrice")
    val needFreightTotalAmount:BigDecimal = BigDecimal.ZERO,
    @SerializedName(value = "jdFreightLimit")
    val freeFreightThreshold:BigDecimal = BigDecimal.ZERO,
    @SerializedName(value = "userUsableGoodsList")
    val goodsList:List<GoodsAmountInfo> = emptyList(),
): BaseItem, Parcelable,PoJoClass {

    companion object {
        private val EMPTY = CartAmountInfo()
        fun empty() = EMPTY
        @JvmField
        val CREATOR = Creator()
    }
    /**
     * This is the threshold minus the counted amount. For example, a threshold of 99 and a counted
     * amount of 80 give 19, while a counted amount of 120 gives -21 because the threshold is
     * already reached.
     */
    val freeFreightGapAmount:BigDecimal
        get() = freeFreightThreshold.subtract(needFreightTotalAmount)

    //是否需要显示包邮差额提示
    fun showTip():Boolean{
        // True only when some amount counts toward the threshold and the gap is still positive.
        // With the default values both are zero, so the result is false.
        return needFreightTotalAmount > BigDecimal.ZERO && freeFreightGapAmount > BigDecimal.ZERO
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply{
            writeInt(userCouponId)
            writeSerializable(couponAmount)
            writeSerializable(totalAmount)
            writeSerializable(needFreightTotalAmount)
            writeSerializable(freeFreightThreshold)
            // The count is written before the items so that Creator knows how many GoodsAmountInfo
            // records follow.
            writeInt(goodsList.size)
            goodsList.forEach {
                it.writeToParcel(parcel,0)
            }
        }
    }

    class Creator : Parcelable.Creator<CartAmountInfo> {
        override fun createFromParcel(parcel: Parcel): CartAmountInfo {
            return CartAmountInfo(
                userCouponId =parcel.readInt(),
                couponAmount =parcel.readSerializable() as BigDecimal,
                totalAmount =parcel.readSerializable() as BigDecimal,
                needFreightTotalAmount =parcel.readSerializable() as BigDecimal,
                freeFreightThreshold =parcel.readSerializable() as BigDecimal,
                goodsList =parcel.readInt().let { count ->
                    ArrayList<GoodsAmountInfo>(count).apply {
                        // Each item is rebuilt with GoodsAmountInfo's own creator, which reads
                        // what its writeToParcel wrote, so the list keeps its order.
                        repeat(count){
                            this.add(GoodsAmountInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CartAmountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
