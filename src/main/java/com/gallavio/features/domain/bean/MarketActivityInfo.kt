/*
 * Defines a market activity that carries a goods list, with countdown helpers built on it. The
 * helpers subtract the mutable escapedTime from restTime and clamp the result at zero. They split
 * what remains into hours, minutes and seconds, both as numbers and as zero-padded text. The
 * countdown applies only to SPIKE lists that have goods.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.features.data.GoodsListType

interface MarketActivityInfo : GoodsActivityInfo {

    val goodsList: List<BaseGoodsInfo>

    val type: GoodsListType

    /**
     * Subtracted from restTime by every remaining-time getter below and by isExpired.
     */
    var escapedTime: Long

    fun isExpired(): Boolean {
        // True only for a counting-down activity with status 1 or 2 once escapedTime catches up;
        // e.g. restTime 60 with escapedTime 60 gives true.
        return hasCountDown && needRefresh() && restTime <= escapedTime
    }

    fun needRefresh(): Boolean {
        return status == 1 || status == 2
    }

    override fun type(): String {
        return MarketActivityInfo::class.java.name
    }

    override fun isEmpty(): Boolean {
        return goodsList.isEmpty()
    }

    override fun isNotEmpty(): Boolean {
        return goodsList.isNotEmpty()
    }

    @get:StringRes
    val countDownLabel: Int
        get() {
            return if (inProgress) R.string.label_rest_1 else R.string.label_distance_start
        }

    val restSecond: Long
        get() {
            // Clamping keeps an overrun at 00 instead of going negative; e.g. 3725 left gives 5
            // seconds here, 2 minutes below and 1 hour above.
            return (restTime - escapedTime).coerceAtLeast(0) % 3600 % 60
        }

    val restHour: Long
        get() {
            return (restTime - escapedTime).coerceAtLeast(0) / 3600
        }

    val restMinute: Long
        get() {
            return (restTime - escapedTime).coerceAtLeast(0) % 3600 / 60
        }

    val restSecondText: String
        get() {
            return String.format("%02d", restSecond)
        }

    val restHourText: String
        get() {
            return String.format("%02d", restHour)
        }

    val restMinuteText: String
        get() {
            return String.format("%02d", restMinute)
        }

    val restTimeText: String
        get() {
            // With 3725 seconds left this gives 01:02:05.
            return String.format("%02d:%02d:%02d", restHour, restMinute, restSecond)
        }

    val hasCountDown: Boolean
        get() {
            // Only non-empty SPIKE lists count down, which also gates isExpired.
            return type == GoodsListType.SPIKE && goodsList.isNotEmpty()
        }
}
