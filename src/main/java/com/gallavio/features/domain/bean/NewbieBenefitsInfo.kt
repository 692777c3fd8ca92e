/*
 * Holds newbie benefits parsed from JSON. The countdown shrinks by one second on each onTicker
 * call, and the remaining time is shown as hours, minutes and seconds in the coupon description.
 * needRefresh reports when the countdown has run out.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class NewbieBenefitsInfo(
        @JsonAdapter(BooleanTypeAdapter::class)
        val hasOwned: Boolean = false,
        @SerializedName("countdown")
        val restTime: Long = 0, //前两个值已从接口获取到(秒)
        val couponName: String = String.empty(),
        val goodsList: List<GoodsInfo> = emptyList(),
        @SerializedName("newUserVideTypeList")
        val raiderTypes: List<RaiderTypeInfo> = emptyList()
) : PoJoClass, TickerInfo {

    var escapedTime: Long = 0 //已经过去的时间(秒)

    /**
     * For example, restTime 3725 with escapedTime 0 gives 1 hour, 2 minutes and 5 seconds. Once
     * escapedTime passes restTime, every part clamps to 0.
     */
    fun getRestHour() = (restTime - escapedTime).coerceAtLeast(0) / 3600

    fun getRestMinute() = (restTime - escapedTime).coerceAtLeast(0) % 3600 / 60

    fun getRestSecond() = (restTime - escapedTime).coerceAtLeast(0) % 3600 % 60

    fun couponDesc(context: Context) = context.getString(
            R.string.text_newbie_coupon_description,
            couponName,
            getRestHour(),
            getRestMinute(),
            getRestSecond()
    )

    override fun onTicker() {
        ++escapedTime
    }

    /**
     * This is also true at once when restTime is 0, as it is by default.
     */
    override fun needRefresh(): Boolean {
        return restTime <= escapedTime
    }

    companion object {
        /**
         * empty() always returns this one shared instance, and its escapedTime can change, so
         * ticking it affects every caller that holds it.
         */
        private val EMPTY = NewbieBenefitsInfo()
        fun empty(): NewbieBenefitsInfo = EMPTY
    }
}
