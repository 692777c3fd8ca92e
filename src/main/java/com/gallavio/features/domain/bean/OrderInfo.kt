/*
 * Models one shop order that arrives as JSON through Gson and travels between Android components
 * as a Parcel. Gson fills the constructor properties: @SerializedName maps server keys to property
 * names, and @JsonAdapter turns codes into enums and booleans. Getters and helper functions derive
 * display values from those properties, such as the total, countdown parts and address text.
 * escapedTime is the only mutable input, and a caller advances it to run the countdowns.
 * writeToParcel and CREATOR.createFromParcel handle the same fields in the same order, so each new
 * property needs a matching write and read at the same position.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.OrderActivityType
import com.gallavio.features.data.OrderGoodsType
import java.math.BigDecimal
import java.util.Date

/**
 * Every constructor parameter has a default, so OrderInfo() with no arguments builds the
 * placeholder order kept in EMPTY. Absent values are marked by ids of -1, empty strings, zero
 * amounts and emptyDate().
 */
data class OrderInfo(
    @SerializedName("orderId") val id: Int = -1,
    val userId: Int = -1,
    val orderNo: String = String.empty(),

    val customerName: String = String.empty(),
    val customerMobile: String = String.empty(),

    val provinceId: Int = -1,
    @SerializedName("provinceName") val province: String = String.empty(),
    val cityId: Int = -1,
    @SerializedName("cityName") val city: String = String.empty(),
    @SerializedName("districtId") val countryId: Int = -1,
    @SerializedName("districtName") val country: String = String.empty(),
    @SerializedName("detailAddr") val address: String = String.empty(),

    // pay info
    @JsonAdapter(PayTypeAdapter::class)
    val payType: PayType = PayType.Credit,
    @SerializedName("orderGoodsType")
    @JsonAdapter(OrderGoodsType.Adapter::class)
    val goodsType: OrderGoodsType = OrderGoodsType.CREDIT,
    @SerializedName("activityType")
    @JsonAdapter(OrderActivityType.Adapter::class)
    val activityType: OrderActivityType = OrderActivityType.NORMAL,
    val activityId: Int = -1,
    @SerializedName("orderIntegral") val credits: Int = 0,
    val orderAmount: BigDecimal = BigDecimal.ZERO,
    val saleAmount: BigDecimal = BigDecimal.ZERO,
    val carriageAmount: BigDecimal = BigDecimal.ZERO,
    val payAmount: BigDecimal = BigDecimal.ZERO,
    val couponAmount: BigDecimal = BigDecimal.ZERO,
    val payTime: Date = emptyDate(),
    val sendTime: Date = emptyDate(),
    val receiveTime: Date = emptyDate(),

    // others
    @SerializedName("orderType")
    @JsonAdapter(OrderStatusAdapter::class)
    val status: OrderStatus = OrderStatus.Idle,
    val packageCount: Int = 0,
    val expressId: Int = 0,
    val expressName: String = String.empty(),
    val expressNo: String = String.empty(),
    @JsonAdapter(ExpressStatusAdapter::class)
    val expressStatus: ExpressStatus = ExpressStatus.Unknown,
    @SerializedName("orderRemark") val note: String = String.empty(),

    // goods and express info
    @SerializedName("orderDetailList") val goodsList: List<OrderGoodsInfo> = emptyList(),
    @SerializedName("expressDetailList") val expressList: List<ExpressInfo> = emptyList(),
    @SerializedName("orderCancelCause") val cancelReason: String = String.empty(),


    val activitySalePrice: BigDecimal = BigDecimal.ZERO,
    val marketPrice: BigDecimal = BigDecimal.ZERO,

    val createTime: Date = emptyDate(),

    @SerializedName("buyType")
    @JsonAdapter(OrderPurchaseType.Adapter::class)
    val purchaseType: OrderPurchaseType = OrderPurchaseType.ORIGIN_PRICE,
    @SerializedName("groupBuyRecordRespVo") val group: GoodsGroupInfo = GoodsGroupInfo.empty(),

    @SerializedName("obligationCountdown") val payRestTime: Long = 0L,
    @JsonAdapter(BooleanTypeAdapter::class) val hasAfterSale: Boolean = false,
    @SerializedName("aftersalesType") val afterSaleType: Int = 0,
    val afterSaleState: Int = 0,
    @SerializedName("aftersalesApplyRespVo") val afterSale: OrderAfterSaleInfo = OrderAfterSaleInfo.empty(),
    @SerializedName("shareDomain")
    val sharedBaseUrl: String = "http://api.shop.example/",
    @SerializedName("ktxAssistant") val assistant: AuthorInfo = AuthorInfo.empty(),
    val signForHours: Int = 0,
    @SerializedName("hasExchange")
    @JsonAdapter(BooleanTypeAdapter::class)
    val supportAfterSale: Boolean = false
) : ItemInfo, PoJoClass {

    // Computed on first access and then cached by lazy, which is consistent because goodsList is a
    // val. For goods with 100 and 50 credits the result is 150, and an empty list gives 0.
    val payCredits: Int by lazy {
        goodsList.fold(0) { sum, goods ->
            sum + goods.credits
        }
    }

    // Declared in the class body, so equals, hashCode, copy and the parcel all leave it out, and a
    // copied or unparcelled order starts again at 0. The countdown getters subtract it from the
    // remaining times the server sent.
    var escapedTime = 0L

    // HAGGLE orders show activitySalePrice, LOTTERY orders show marketPrice, and every other
    // activity type falls back to orderAmount.
    val totalAmount: BigDecimal
        get() = when (activityType) {
            OrderActivityType.HAGGLE -> activitySalePrice
            OrderActivityType.LOTTERY -> marketPrice
            else -> orderAmount
        }

    // Remaining group time, clamped at 0 so the countdown never goes negative. Example: restTime
    // 7384 and escapedTime 100 leave 7284, which gives 2 hours, 1 minute and 24 seconds across the
    // three getters.
    val groupRestHour: Long
        get() = (group.restTime - escapedTime).coerceAtLeast(0L) / 3600

    // The minutes left after whole hours are taken out: 7284 % 3600 = 84, and 84 / 60 = 1.
    val groupRestMinute: Long
        get() = (group.restTime - escapedTime).coerceAtLeast(0L) % 3600 / 60

    // The seconds left after whole minutes: 7284 % 3600 % 60 = 24.
    val groupRestSecond: Long
        get() = (group.restTime - escapedTime).coerceAtLeast(0L) % 3600 % 60

    // Hours are never split out for the pay countdown, so a remainder of 3700 reads as 1 minute
    // and 40 seconds.
    val payRestMinute: Long
        get() = (payRestTime - escapedTime).coerceAtLeast(0L) % 3600 / 60

    val payRestSecond: Long
        get() = (payRestTime - escapedTime).coerceAtLeast(0L) % 3600 % 60

    // Joins province, city and district names with no separator between them.
    fun location(): String = "$province$city$country"

    // The location text followed directly by the detailed address.
    fun address(): String = "${location()}$address"

    // Fills the share title with the group's remaining member count and the first goods name. It
    // needs at least one goods entry, because goodsList[0] throws IndexOutOfBoundsException on an
    // empty list.
    fun shareTitle(context: Context): String {
        return context.getString(
            R.string.title_group_order_share,
            group.restMemberCount,
            goodsList[0].goodsName
        )
    }

    fun shareDesc(context: Context): String {
        return context.getString(R.string.text_group_order_share)
    }

    // True only when afterSaleState is 1 and afterSaleType is 0; any other pair gives false.
    fun isRefunding(): Boolean = afterSaleState == 1 && afterSaleType == 0

    // For lottery orders the id comes from the first goods entry's recordId rather than the
    // activityId property. This branch needs a non-empty goodsList.
    fun activityId(): Int {
        return if (activityType == OrderActivityType.LOTTERY) {
            goodsList[0].recordId
        } else {
            activityId
        }
    }

    // vendor id 3 marks goods supplied by JD
    fun isFromJD(): Boolean {
        // Checks only the first goods entry, so an empty goodsList throws
        // IndexOutOfBoundsException.
        return goodsList[0].vendorId == GoodsDetailInfo.GOODS_VENDOR_JD
    }

    /*adapter data*/

    override fun id(): Int {
        return id
    }

    companion object {

        /**
         * empty() hands out this one instance on every call. Its escapedTime var is therefore
         * shared by every holder.
         */
        private val EMPTY = OrderInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfo?> = object : Parcelable.Creator<OrderInfo?> {

            // Reads fields in exactly the order writeToParcel writes them. Strings are read with
            // !!, so a null string throws NullPointerException. Enums are rebuilt from their names
            // with valueOf, which throws IllegalArgumentException for a name it does not know.
            override fun createFromParcel(input: Parcel): OrderInfo {
                return OrderInfo(
                    id = input.readInt(),
                    userId = input.readInt(),
                    orderNo = input.readString()!!,
                    customerName = input.readString()!!,
                    customerMobile = input.readString()!!,
                    provinceId = input.readInt(),
                    province = input.readString()!!,
                    cityId = input.readInt(),
                    city = input.readString()!!,
                    countryId = input.readInt(),
                    country = input.readString()!!,
                    address = input.readString()!!,
                    payType = PayType.valueOf(input.readString()!!),
                    goodsType = OrderGoodsType.valueOf(input.readString()!!),
                    activityType = OrderActivityType.valueOf(input.readString()!!),
                    activityId = input.readInt(),
                    credits = input.readInt(),
                    orderAmount = input.readSerializable() as BigDecimal,
                    saleAmount = input.readSerializable() as BigDecimal,
                    carriageAmount = input.readSerializable() as BigDecimal,
                    payAmount = input.readSerializable() as BigDecimal,
                    couponAmount = input.readSerializable() as BigDecimal,
                    payTime = input.readSerializable() as Date,
                    sendTime = input.readSerializable() as Date,
                    receiveTime = input.readSerializable() as Date,
                    status = OrderStatus.valueOf(input.readString()!!),
                    packageCount = input.readInt(),
                    expressId = input.readInt(),
                    expressName = input.readString()!!,
                    expressNo = input.readString()!!,
                    expressStatus = ExpressStatus.valueOf(input.readString()!!),
                    note = input.readString()!!,
                    goodsList = let {
                        // The size written by writeToParcel comes first, then that many nested
                        // goods are read one after another from the same parcel.
                        val count = input.readInt()
                        MutableList(count) {
                            OrderGoodsInfo.CREATOR.createFromParcel(input)
                        }
                    },
                    expressList = let {
                        // Uses the same size-then-items layout as the goods list, read at the
                        // matching position in the parcel.
                        val count = input.readInt()
                        MutableList(count) {
                            ExpressInfo.CREATOR.createFromParcel(input)
                        }
                    },
                    cancelReason = input.readString()!!,
                    activitySalePrice = input.readSerializable() as BigDecimal,
                    marketPrice = input.readSerializable() as BigDecimal,
                    createTime = input.readSerializable() as Date,
                    purchaseType = OrderPurchaseType.valueOf(input.readString()!!),
                    group = GoodsGroupInfo.CREATOR.createFromParcel(input),
                    payRestTime = input.readLong(),
                    hasAfterSale = input.readInt() != 0,
                    afterSaleType = input.readInt(),
                    afterSaleState = input.readInt(),
                    afterSale = parcelCreator<OrderAfterSaleInfo>().createFromParcel(input),
                    sharedBaseUrl = input.readString()!!,
                    assistant = AuthorInfo.CREATOR.createFromParcel(input),
                    signForHours = input.readInt(),
                    supportAfterSale = input.readInt() != 0
                )
            }

            // Returns an array of nulls of the requested size, which the nullable element type
            // allows.
            override fun newArray(size: Int): Array<OrderInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns the shared placeholder rather than building a new order each time.
         */
        fun empty(): OrderInfo = EMPTY
    }

    override fun describeContents(): Int = 0

    // The flags argument is ignored, and each nested object is written with flags 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(userId)
            writeString(orderNo)
            writeString(customerName)
            writeString(customerMobile)
            writeInt(provinceId)
            writeString(province)
            writeInt(cityId)
            writeString(city)
            writeInt(countryId)
            writeString(country)
            writeString(address)
            // Enums are stored by name, and CREATOR turns each name back into the enum with
            // valueOf.
            writeString(payType.name)
            writeString(goodsType.name)
            writeString(activityType.name)
            writeInt(activityId)
            writeInt(credits)
            // BigDecimal and Date values go through Java serialization, and CREATOR casts them
            // back when reading.
            writeSerializable(orderAmount)
            writeSerializable(saleAmount)
            writeSerializable(carriageAmount)
            writeSerializable(payAmount)
            writeSerializable(couponAmount)
            writeSerializable(payTime)
            writeSerializable(sendTime)
            writeSerializable(receiveTime)
            writeString(status.name)
            writeInt(packageCount)
            writeInt(expressId)
            writeString(expressName)
            writeString(expressNo)
            writeString(expressStatus.name)
            writeString(note)
            // The size goes first so that the reader knows how many goods entries follow.
            goodsList.let {
                writeInt(it.size)
                it.forEach { goods -> goods.writeToParcel(this, 0) }
            }
            expressList.let {
                writeInt(it.size)
                it.forEach { express -> express.writeToParcel(this, 0) }
            }
            writeString(cancelReason)
            writeSerializable(activitySalePrice)
            writeSerializable(marketPrice)
            writeSerializable(createTime)
            writeString(purchaseType.name)
            // Nested objects write their own fields inline here, and their CREATORs read them back
            // at the same position.
            group.writeToParcel(this, 0)
            writeLong(payRestTime)
            // Booleans are written as 1 or 0 and read back as != 0.
            writeInt(if (hasAfterSale) 1 else 0)
            writeInt(afterSaleType)
            writeInt(afterSaleState)
            afterSale.writeToParcel(this, 0)
            writeString(sharedBaseUrl)
            assistant.writeToParcel(parcel, 0)
            writeInt(signForHours)
            writeInt(if (supportAfterSale) 1 else 0)
        }
    }
}
