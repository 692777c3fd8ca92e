/*
 * Models one shopping-cart line item that is filled from JSON through Gson annotations and passed
 * between Android components as a Parcelable. Totals, the attribute label and the spike countdown
 * are derived on demand, and the time helpers take the elapsed seconds from the caller rather than
 * reading a clock. Equality and hashing use only goodsId, skuId and activityId, so entries with
 * different quantities still compare equal. writeToParcel and Creator.createFromParcel must keep
 * exactly the same field order.
 */
package com.gallavio.features.domain.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.GoodsType
import java.math.BigDecimal
import java.util.Date
import org.json.JSONArray

/**
 * The lint check is suppressed because CREATOR is declared by hand in the companion object.
 */
@SuppressLint("ParcelCreator")
data class CartGoodsInfo(
    override val goodsId: Int = -1,
    //商品标题
    @SerializedName("goodsName")
    override val title: String = String.empty(),
    //商品主图
    @SerializedName("goodsImg")
    override val cover: String = String.empty(),
    //商品价格
    override var salePrice: BigDecimal = BigDecimal.ZERO,
    //优惠价格
    var preferentialPrice: BigDecimal = BigDecimal.ZERO,
    //商品类型
    @JsonAdapter(GoodsType.Adapter::class)
    val goodsType: GoodsType = GoodsType.NORMAL,
    //sku id
    val skuId: Int = -1,
    //活动Id
    val activityId: Int = -1,
    @SerializedName("attrSymbolVal")
    val attrsVal: String = String.empty(),
    //库存
    val stockNumber: Int = 0,
    //购买数量
    var num: Int = 0,
    //加入购物车的时间
    val addTime: Date = emptyDate(),
    //倒计时
    @SerializedName("endCountdown")
    private val restTime: Long = -1,
    //商品是否有效
    @SerializedName("hasValid")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isValid: Boolean = false,
    //优惠券列表
    @SerializedName("userCouponList")
    val couponList: List<CouponInfo> = emptyList(),
    @SerializedName("hasOnline")
    @JsonAdapter(BooleanTypeAdapter::class)
    private val isOnline: Boolean = true
) : Parcelable, BaseGoodsInfo, PoJoClass {

    /**设置的初始数量*/
    var setCount = 0

    var updateCount = 0

    /**
     * Each element of attrsVal must be a JSON object, and the value of its first key is taken, so
     * [{"color":"red"},{"size":"L"}] becomes "red L". An empty string is read as an empty array,
     * giving "". Malformed JSON throws JSONException on first access, and the result is cached
     * after that.
     */
    val attrs by lazy {
        val jsonArray = JSONArray(attrsVal.ifEmpty { "[]" })
        mutableListOf<Any>().apply {
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                add(jsonObject.get(jsonObject.keys().next()))
            }
        }.joinToString(" ")
    }

    override val activitySalePrice: BigDecimal
        get() = salePrice

    /**
     * Uses salePrice only, not preferentialPrice; salePrice 12.50 with num 3 gives 37.50.
     */
    val totalAmount: BigDecimal
        get() = salePrice * BigDecimal(num)

    override fun isOnline(): Boolean {
        return isOnline
    }

    override fun key(): Int = skuId

    /**
     * The item is unusable if either the validity flag or the online flag is false.
     */
    fun isInvalid(): Boolean = !isValid || !isOnline()

    /**
     * Starts both counters from the current num, so later edits can be compared with the starting
     * value.
     */
    fun initCount() {
        setCount = num
        updateCount = setCount
    }

    /**
     * The result goes negative once escapedTime passes the countdown, and with the default of -1
     * it is negative from the start.
     */
    fun restTime(escapedTime: Long): Long {
        return restTime - escapedTime
    }

    /**
     * The remaining value is split as seconds, so 3725 gives "01:02:05". Hours are not wrapped at
     * 24, so 90000 gives "25:00:00". Zero or below shows "00:00:00".
     */
    fun restTimeText(escapedTime: Long): String {
        val restSeconds = restTime.minus(escapedTime)
        return if (restSeconds > 0) {
            //剩余总时长
            val hours = restSeconds / 3600
            val minutes = restSeconds % 3600 / 60
            val seconds = restSeconds % 3600 % 60
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else "00:00:00"
    }

    /**
     * Only spike items with a real countdown (restTime of 0 or more) qualify. With restTime 60,
     * this becomes true once escapedTime reaches 60.
     */
    fun needRefresh(escapedTime: Long): Boolean {
        return goodsType == GoodsType.SPIKE &&
                restTime <= escapedTime && restTime >= 0
    }

    /**
     * Quantity, price and flags are ignored, so items with the same goods, sku and activity match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CartGoodsInfo

        if (goodsId != other.goodsId) return false
        if (skuId != other.skuId) return false
        if (activityId != other.activityId) return false

        return true
    }

    /**
     * Combines the same three ids as equals, which keeps hash-based collections consistent with
     * it.
     */
    override fun hashCode(): Int {
        var result = goodsId
        result = 31 * result + skuId
        result = 31 * result + activityId
        return result
    }

    override fun toString(): String {
        return "CartGoodsInfo(goodsId=$goodsId, title=$title, cover=$cover, " +
                "salePrice=$salePrice, preferentialPrice=$preferentialPrice, goodsType=$goodsType, " +
                "skuId=$skuId, activityId=$activityId, attrsVal=$attrsVal, " +
                "stockNumber=$stockNumber, num=$num, addTime=$addTime, restTime=$restTime, " +
                "isValid=$isValid, couponList=$couponList, isOnline=${isOnline()})"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Coupons are written as a count followed by each coupon, and Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(goodsId)
            writeString(title)
            writeString(cover)
            writeSerializable(salePrice)
            writeSerializable(preferentialPrice)
            writeString(goodsType.name)
            writeInt(skuId)
            writeInt(activityId)
            writeString(attrsVal)
            writeInt(stockNumber)
            writeInt(num)
            writeSerializable(addTime)
            writeLong(restTime)
            writeInt(if (isValid) 1 else 0)
            writeInt(couponList.size)
            couponList.forEach { it.writeToParcel(dest, 0) }
            writeInt(if (isOnline) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<CartGoodsInfo> {
        /**
         * Reads fields in write order. A goodsType name that is missing or unknown throws. The
         * coupon count is read first, then that many coupons are rebuilt.
         */
        override fun createFromParcel(father: Parcel): CartGoodsInfo {
            return with(father) {
                CartGoodsInfo(
                    readInt(),
                    readString().orEmpty(),
                    readString().orEmpty(),
                    readSerializable() as BigDecimal,
                    readSerializable() as BigDecimal,
                    GoodsType.valueOf(readString()!!),
                    readInt(),
                    readInt(),
                    readString().orEmpty(),
                    readInt(),
                    readInt(),
                    readSerializable() as Date,
                    readLong(),
                    readInt() != 0,
                    MutableList(readInt()) { parcelCreator<CouponInfo>().createFromParcel(father) },
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<CartGoodsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartGoodsInfo> = Creator()
    }
}
