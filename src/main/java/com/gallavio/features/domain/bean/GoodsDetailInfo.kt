/*
 * Gson fills this goods detail model from JSON via the renamed fields and custom adapters, and it
 * can be passed as a Parcelable. Derived values are built on top of the raw fields: SKU attribute
 * groups, the price shown for the goods type, the best coupon for an order amount, and HTML texts
 * for betting and stock. The flash-sale countdown getters read a remaining time that depends on
 * activityStatus, minus escapedTime, which the caller advances. initSkuList hands this instance to
 * every SKU and returns it, so calls can be chained.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.font
import com.gallavio.core.extension.strong
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.tag.HintTagHandler
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.GoodsType
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class GoodsDetailInfo(
    @SerializedName("goodsId") val id: Int = -1,
    val brandId: Int = -1,
    @SerializedName("catoyId") val categoryId: Int = -1,
    val merchantId: Int = -1,
    @SerializedName("promotionActivityId") val activityId: Int = -1,
    @SerializedName("goodsName") val title: String = String.empty(),
    @JsonAdapter(value = GoodsType.Adapter::class)
    val goodsType: GoodsType = GoodsType.NORMAL,
    val highPrice: BigDecimal = BigDecimal.ZERO,
    val lowPrice: BigDecimal = BigDecimal.ZERO,
    val libraryGoodsPrice: BigDecimal = BigDecimal.ZERO,
    val highActivitySalePrice: BigDecimal = BigDecimal.ZERO,
    val lowActivitySalePrice: BigDecimal = BigDecimal.ZERO,
    val highActivityPrice: BigDecimal = BigDecimal.ZERO,
    val lowActivityPrice: BigDecimal = BigDecimal.ZERO,
    val highMarketPrice: BigDecimal = BigDecimal.ZERO,
    val lowMarketPrice: BigDecimal = BigDecimal.ZERO,
    val activitySalePrice: BigDecimal = BigDecimal.ZERO,
    val marketPrice: BigDecimal = BigDecimal.ZERO,

    @SerializedName("threshold") val lotteryCredit: Int = 0,
    @SerializedName("partakeNumber") val betPlacedCount: Int = 0,
    @SerializedName("upperLimit") val maxBetCount: Int = 0,
    val status: Int = 1,
    @SerializedName("activitySoldTotal") val groupedCount: Int = 0,
    @SerializedName("groupBuyNumber") val groupMembersCount: Int = 0,
    @SerializedName("highIntegral") val highCredits: Int = 0,
    @SerializedName("lowIntegral") val lowCredits: Int = 0,
    @SerializedName("goodsDesc") val description: String = String.empty(),
    @SerializedName("resUrl") val cover: String = String.empty(),
    val stockTotal: Int = 0,
    val saleTotal: Int = 0,
    val imgList: List<ResourceInfo> = emptyList(),
    val videoList: List<ResourceInfo> = emptyList(),
    val skuList: List<SkuInfo> = emptyList(),
    @SerializedName("propertiesList") val attrValuesList: List<SkuAttrValueInfo> = emptyList(),
    @SerializedName("groupBuyRecordList") val groups: List<GoodsGroupInfo> = emptyList(),
    val activityStatus: Int = 1,
    @SerializedName("beginCountdown") val spikeStartRestTime: Long = 0,
    @SerializedName("endCountdown") val spikeEndRestTime: Long = 0,
    @SerializedName("ktxECAssistant") val assistant: AuthorInfo = AuthorInfo.empty(),
    @SerializedName("userCouponList") val couponList: List<CouponInfo> = emptyList(),
    @SerializedName("jdResUrl") val vendorImage: String = String.empty(),
    @SerializedName("dataFrom") val vendorId: Int = GOODS_VENDOR_KTX,
    @JsonAdapter(value = BooleanTypeAdapter::class)
    @SerializedName("hasOnline") val isOnline: Boolean = true,
    val defaultAddr: OrderAreaInfo = OrderAreaInfo.empty(),
    val cycleType: Int = 1,
    val cycleTime: String = String.empty(),
    @SerializedName("cycleNumber") val issue: Int = 0,
    @JsonAdapter(value = BooleanTypeAdapter::class)
    @SerializedName("hasPanicBuying") val canPanicBuying: Boolean = false,
    @JsonAdapter(value = BooleanTypeAdapter::class)
    @SerializedName("hasReservation") val hasReservation: Boolean = false
) : ItemInfo, PoJoClass, Parcelable {

    // Seconds already counted down since the rest times were loaded. It is not parceled, so a
    // restored copy starts again at 0.
    @IgnoredOnParcel
    var escapedTime: Long = 0

    @IgnoredOnParcel
    val attrsList: List<SkuAttrInfo> by lazy {
        // Keeps only SKU attribute values and groups them by attrId in order of first appearance,
        // naming each group after its first value. A null attrId throws on first access, and the
        // lazy result is computed only once.
        attrValuesList
            .filter { it.isSku }
            .groupBy {
                it.attrId!!
            }.map {
                SkuAttrInfo(it.key, it.value[0].attrName, it.value)
            }
    }

    // Videos come before images in the combined media list.
    @IgnoredOnParcel
    val resList by lazy { videoList + imgList }

    override fun id() = id

    val isJdGoods: Boolean
        get() = vendorId == GOODS_VENDOR_JD

    // Always the opposite of isJdGoods.
    val isFreeShipping: Boolean
        get() = vendorId != GOODS_VENDOR_JD

    val salePrice: BigDecimal
        get() = when (goodsType) {
            // NORMAL goods use lowPrice, and every other type uses activitySalePrice.
            GoodsType.NORMAL -> lowPrice
            else -> activitySalePrice
        }

    val hasCoupon: Boolean
        get() = couponList.isNotEmpty()

    // Falls back to the first image URL, or to an empty string when there are no images.
    fun cover(): String {
        return if (cover.isEmpty()) {
            imgList.getOrNull(0)?.url ?: String.empty()
        } else {
            cover
        }
    }

    fun getSku(attrs: Set<SkuAttrValueInfo>): SkuInfo? {
        // The key is the chosen value ids, sorted and joined with the default ", " separator, so
        // {7, 3} becomes "3, 7". A SKU matches only when its attrsIdStr equals this string
        // exactly.
        val attrsIdStr = attrs.map {
            it.id
        }.toList().sorted().joinToString()
        return skuList.firstOrNull {
            it.attrsIdStr == attrsIdStr
        }
    }

    // Keeps coupons whose threshold does not exceed the amount, then takes the largest amount.
    // Sorting by restTime first means that among equal amounts the earliest-expiring coupon wins,
    // because maxBy returns the first maximum. If no coupon qualifies, CouponInfo.empty() is
    // returned.
    fun getAvailableCoupon(amount: BigDecimal) = couponList.takeIf {
        hasCoupon
    }?.filter {
        amount >= it.threshold
    }?.sortedBy {
        it.restTime
    }?.maxBy {
        it.amount
    } ?: CouponInfo.empty()

    // Returns this detail, so it can be chained after deserialization.
    fun initSkuList() = apply {
        skuList.forEach {
            it.init(this)
        }
    }

    // Fills three placeholders with lotteryCredit, a fixed 1 and maxBetCount, each coloured with
    // the success colour and bolded.
    fun betDescription(context: Context): Spanned {
        return context.getString(
            R.string.text_bet_description,
            lotteryCredit.toString().font(context.colorSuccess).strong,
            1.toString().font(context.colorSuccess).strong,
            maxBetCount.toString().font(context.colorSuccess).strong
        ).toHtml()
    }

    val isActivityFinished
        get() = activityStatus == 2

    // Parses the stock string in compact HTML mode, and HintTagHandler gets the primary text
    // colour for the string's custom tags.
    fun stockCount(context: Context): Spanned {
        return HtmlCompat.fromHtml(
            context.getString(R.string.text_stock_count, stockTotal),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            null,
            HintTagHandler(context, context.textColorPrimary)
        )
    }

    fun needRefresh() = activityStatus == 1 || activityStatus == 2
    //region 秒杀页面

    val spikeRestTime: Long
        get() = when (activityStatus) {
            1 -> spikeStartRestTime
            2 -> spikeEndRestTime
            else -> 0
        }

    // Remaining seconds are clamped at 0 and then split. For example, 90061 seconds with
    // escapedTime 0 gives 1 day, 1 hour, 1 minute and 1 second.
    val spikeRestDay: Long
        get() = spikeRestTime.minus(escapedTime).coerceAtLeast(0) / (24 * 3600)
    val spikeRestHour: Long
        get() = spikeRestTime.minus(escapedTime).coerceAtLeast(0) % (24 * 3600) / 3600
    val spikeRestMinute: Long
        get() = spikeRestTime.minus(escapedTime).coerceAtLeast(0) % 3600 / 60
    // Taking % 3600 and then % 60 leaves the same result as % 60.
    val spikeRestSecond: Long
        get() = spikeRestTime.minus(escapedTime).coerceAtLeast(0) % 3600 % 60

    //endregion

    companion object {

        /**
         * These vendor codes are compared with vendorId, which defaults to GOODS_VENDOR_KTX.
         */
        const val GOODS_VENDOR_JD = 3
        const val GOODS_VENDOR_JXC = 2
        const val GOODS_VENDOR_KTX = 1
        /**
         * empty() returns this same shared instance on every call.
         */
        private val EMPTY = GoodsDetailInfo()

        fun empty() = EMPTY

    }

}
