/*
 * Models one coupon decoded from JSON by Gson and passed between Android components as a
 * Parcelable, with a countdown for list tickers. The server sends the remaining seconds in
 * restTime. Each onTicker call adds one to escapedTime. The rest* properties split the difference
 * into hours, minutes and seconds, and needRefresh reports when it has run out. The text methods
 * turn type, threshold, amount and state into display strings from string resources.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.font
import com.gallavio.core.extension.formatDate
import com.gallavio.core.extension.price
import com.gallavio.core.extension.strong
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toHtml
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * 优惠券信息
 *
 * @property amount                 优惠券减免金额，即折扣金额
 * @property realReduceAmount       ？实际减免的优惠券？
 * @property threshold              优惠券的使用门槛，消费多少金额时可以享受优惠券折扣
 * @property startTime              优惠券有效开始时间
 * @property endTime                优惠券有效结束时间
 */
@Parcelize
data class CouponInfo(

    @SerializedName("userCouponId")
    val id: Int = -1,
    @SerializedName("couponId")
    val groupId: Int = -1,
    val userId: Int = -1,
    val couponIssuedId: Int = -1,
    @SerializedName("couponName")
    val name: String = String.empty(),
    @SerializedName("couponType")
    val type: Int = COUPON_TYPE_FULL_DECREMENT,
    @SerializedName("reduceAmount")
    val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("couponAmount")
    val realReduceAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("fullAmount")
    val threshold: BigDecimal = BigDecimal.ZERO,
    @SerializedName("validBeginTime")
    val startTime: Date = emptyDate(),
    @SerializedName("validEndTime")
    val endTime: Date = emptyDate(),
    @SerializedName("endCountdown")
    val restTime: Long = 0,
    @JsonAdapter(CouponType.Adapter::class)
    val limitType: CouponType = CouponType.None,
    @SerializedName("couponState")        // 优惠券使用状态：1可以使用；2已使用；3失效
    val state: Int = 0,

    ) : ItemInfo, Parcelable, PoJoClass, TickerInfo {

    @IgnoredOnParcel
    var escapedTime: Long = 0

    /**
     * The remaining time is clamped at 0 before it is split. For example, restTime 3725 with
     * escapedTime 0 gives 1 hour, 2 minutes and 5 seconds; once escapedTime passes restTime, all
     * three read 0.
     */
    val restHour get() = (restTime - escapedTime).coerceAtLeast(0) / 3600
    val restMinute get() = (restTime - escapedTime).coerceAtLeast(0) % 3600 / 60
    val restSecond get() = (restTime - escapedTime).coerceAtLeast(0) % 3600 % 60

    /**
     * This reads restTime as sent, not restTime minus escapedTime, so ticking alone never sets
     * this flag.
     */
    val hasExpired get() = state == COUPON_STATE_INVALID || restTime <= 0

    override fun id(): Int {
        return id
    }

    val hasUsed get() = state == COUPON_STATE_USED

    override fun onTicker() {
        escapedTime++
    }

    /**
     * This turns true once the tick count reaches restTime, unless the coupon is already invalid;
     * with restTime 10 it turns true on the tenth tick.
     */
    override fun needRefresh(): Boolean {
        return state != COUPON_STATE_INVALID && restTime <= escapedTime
    }

    /**
     * 返回优惠券消费门槛
     */
    fun thresholdText(context: Context): String {
        // Only the no-threshold type gets the fixed message; every other type value formats the
        // threshold price.
        return if (type == COUPON_TYPE_NO_THRESHOLD) {
            context.getString(R.string.text_no_threshold)           // 无消费门槛
        } else {
            context.getString(R.string.text_coupon_threshold_count, threshold.price)
        }
    }

    /**
     * 优惠券的描述，满减规则
     */
    fun desc(context: Context): String {
        return if (type == COUPON_TYPE_NO_THRESHOLD) {
            context.getString(R.string.text_no_threshold)
        } else {
            context.getString(R.string.text_coupon_description, threshold.price, amount.price)
        }
    }


    fun expiredText(context: Context): Spanned {
        // Usable coupons show the live countdown, while used and invalid coupons show their
        // validity dates; toHtml lets the markup from timeFormat render as styling.
        return if (state == COUPON_STATE_AVAILABLE) {
            context.getString(
                R.string.text_coupon_expired_time,
                timeFormat(restHour, context),
                timeFormat(restMinute, context),
                timeFormat(restSecond, context)
            ).toHtml()
        } else {
            context.getString(
                R.string.text_coupon_time_range,
                startTime.formatDate,
                endTime.formatDate
            ).toHtml()
        }
    }

    fun isValid() = state == COUPON_STATE_AVAILABLE

    private fun timeFormat(time: Long, context: Context): String {
        // The number is padded to at least two digits, so 5 becomes 05 while 120 stays 120, then
        // wrapped as bold text in the theme's primary text colour.
        return String.format("%02d", time).strong.font(context.textColorPrimary)
    }

    companion object {
        /**
         * 优惠券类型
         */
        const val COUPON_TYPE_FULL_DECREMENT = 1     // 满减
        const val COUPON_TYPE_NO_THRESHOLD = 2       // 无门槛

        /**
         * 优惠券使用状态
         */
        const val COUPON_STATE_AVAILABLE = 1     // 可以使用
        const val COUPON_STATE_USED = 2          // 已使用
        const val COUPON_STATE_INVALID = 3       // 失效

        /**
         * Every empty() call returns this one shared instance.
         */
        private val EMPTY = CouponInfo()
        fun empty() = EMPTY
    }
}
