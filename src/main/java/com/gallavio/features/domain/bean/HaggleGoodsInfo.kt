/*
 * Holds one bargain goods item and its task state, filled by Gson from the JSON keys named in
 * @SerializedName; hasOnline is read through BooleanTypeAdapter. The item travels between Android
 * components as a Parcelable, so writeToParcel and CREATOR must handle the same fields in the same
 * order. haggleStatus and receiveStatus together pick the countdown in restTime. That countdown
 * feeds needShowRestTime and the hour, minute and second splits, and statusText derives its label
 * from the same two codes plus elapsed seconds. description and progressDesc build HTML text from
 * string resources.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.font
import com.gallavio.core.extension.price
import com.gallavio.core.extension.strong
import com.gallavio.core.extension.toHtml
import com.gallavio.core.utils.BooleanTypeAdapter
import java.math.BigDecimal

/**
 * Every field has a default, so the no-argument constructor gives an item with goodsId -1, which
 * isEmpty treats as empty.
 */
data class HaggleGoodsInfo(
        /**
         * 任务ID（参与任务时存在，不存在则-1）
         */
        @SerializedName("bargainRecordId")
        val id: Int = -1,
        override val goodsId: Int = -1,
        @SerializedName("goodsName")
        override val title: String = "",
        @SerializedName("goodsImg")
        override val cover: String = "",
        val skuId: Int = -1,
        override val activitySalePrice: BigDecimal = BigDecimal.ZERO,
        override val salePrice: BigDecimal = BigDecimal.ZERO,
        /**
         * 库存数
         */
        @SerializedName("stockNumber")
        val stockTotal: Int = 0,
        /**
         * 销量
         */
        @SerializedName("sendNumber")
        val saleTotal: Int = 0,
        /**
         * 达成需邀请人数
         */
        @SerializedName("bargainPeopleNumber")
        val shouldInviteCount: Int = 0,
        /**
         * 砍价状态
         * 0：尚未砍价  1：砍价进行中 2：砍价成功 3：砍价失败
         */
        @SerializedName("bargainStatus")
        val haggleStatus: Int = HAGGLE_STATUS_NONE,
        /**
         * 领奖状态
         * 1：审核中，2：领取失败，3：待兑换（领取成功）,4：已兑换，5:审核失败
         */
        val receiveStatus: Int = 1,
        /**
         * 砍价倒计时(s)
         */
        @SerializedName("bargainCountdown")
        val haggleRestTime: Long = 0,
        /**
         * 兑换倒计时(s)
         */
        @SerializedName("receiveCountdown")
        val receiveRestTime: Long = 0,
        /**
         * 已邀请人数
         */
        @SerializedName("successPeopleNumber")
        val invitedCount: Int = 0,
        /**
         * 砍价进度，已砍金额
         */
        @SerializedName("bargainPrice")
        val hagglePrice: BigDecimal = BigDecimal.ZERO,

        /**
         * 当前给用户返回的是否线上商品
         */
        @JsonAdapter(BooleanTypeAdapter::class)
        @SerializedName("hasOnline")
        @get:JvmName("online") val isOnline: Boolean = true
) : BaseGoodsInfo, Parcelable, PoJoClass {
    override fun isOnline() = isOnline


    companion object {
        /**
         * 尚未砍价
         */
        const val HAGGLE_STATUS_NONE = 0
        /**
         * 砍价中
         */
        const val HAGGLE_STATUS_HAGGLING = 1
        /**
         * 砍价成功
         */
        const val HAGGLE_STATUS_SUCCESS = 2
        /**
         * 砍价失败
         */
        const val HAGGLE_STATUS_FAILED = 3
        /**
         * 审核中
         */
        const val RECEIVE_STATUS_WAITING = 1
        /**
         * 领取失败
         */
        const val RECEIVE_STATUS_FAILED = 2
        /**
         * 待兑换
         */
        const val RECEIVE_STATUS_AUDITING = 3
        /**
         * 审核通过且已兑换
         */
        const val RECEIVE_STATUS_AUDIT_SUCCESS = 4
        /**
         * 审核失败
         */
        const val RECEIVE_STATUS_AUDIT_FAILED = 5

        /**
         * One shared instance built from all defaults; its goodsId is -1, so isEmpty() returns
         * true for it.
         */
        private val EMPTY = HaggleGoodsInfo()

        fun empty(): HaggleGoodsInfo = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<HaggleGoodsInfo?> = object : Parcelable.Creator<HaggleGoodsInfo?> {
            // Arguments are read positionally in the exact order writeToParcel writes them. title
            // and cover are written as non-null Strings, which is what the !! reads expect.
            override fun createFromParcel(source: Parcel): HaggleGoodsInfo = HaggleGoodsInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readSerializable() as BigDecimal,
                    source.readSerializable() as BigDecimal,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readLong(),
                    source.readLong(),
                    source.readInt(),
                    source.readSerializable() as BigDecimal,
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<HaggleGoodsInfo?> = arrayOfNulls(size)
        }
    }

    override fun id(): Int = id

    /**
     * Any negative goodsId, including the default -1, marks the item as empty.
     */
    override fun isEmpty(): Boolean = this.goodsId < 0
    /**
     * 剩余倒计时（秒）
     */
    val restTime: Long
        get() =
            when {
                // Haggling takes priority over the receive state. For example, haggleStatus 2 with
                // receiveStatus 1 falls through to receiveRestTime, and any other combination
                // gives 0.
                this.haggleStatus == HAGGLE_STATUS_HAGGLING -> this.haggleRestTime
                this.receiveStatus == RECEIVE_STATUS_WAITING -> this.receiveRestTime
                else -> 0
            }

    /**
     * 图集里的描述
     */
    fun description(context: Context) = context.getString(R.string.text_haggle_goods_description,
            context.getString(R.string.text_cash_count, activitySalePrice.price)
                    .font(context.colorSuccess)
                    .strong,
            "${stockTotal}件".font(context.colorSuccess)
                    .strong)
            .toHtml()


    /**
     * 砍价进度描述
     */
    fun progressDesc(context: Context) = context.getString(
            R.string.text_haggle_progress_description, hagglePrice.price,
            "${activitySalePrice.subtract(hagglePrice).price}元".font("#FF6100"))
            .toHtml()

    /**
     * @return  当前砍价进度
     */
    val progress: Float
        get() = hagglePrice.toFloat() / activitySalePrice.toFloat()

    /**
     * 是否需要显示倒计时
     */
    fun needShowRestTime(escapedTime: Long): Boolean {
        // These are the same conditions under which restTime is non-zero. The countdown shows only
        // while it still exceeds the elapsed seconds, so restTime 100 with escapedTime 100 returns
        // false.
        if (this.haggleStatus == HAGGLE_STATUS_HAGGLING || this.receiveStatus == RECEIVE_STATUS_WAITING) {
            return this.restTime > escapedTime
        }
        return false
    }

    /**
     * Elapsed seconds are subtracted locally, so a haggling item whose countdown reached zero gets
     * the failed label while haggleStatus still says haggling. HAGGLE_STATUS_NONE and receive
     * codes 3 or 4 give an empty string.
     */
    fun statusText(context: Context, escapedTime: Long): String? = when (haggleStatus) {
        HAGGLE_STATUS_HAGGLING -> if (haggleRestTime - escapedTime > 0) {
            context.getString(R.string.text_haggle_status_haggling)
        } else {
            context.getString(R.string.text_haggle_status_failed)
        }
        HAGGLE_STATUS_SUCCESS -> when (receiveStatus) {
            // A claim under review whose receive countdown has run out is shown with the same
            // label as a failed claim.
            RECEIVE_STATUS_WAITING -> if (receiveRestTime - escapedTime > 0) {
                context.getString(R.string.text_haggle_status_getting_reward)
            } else {
                context.getString(R.string.text_haggle_status_get_reward_failed)
            }
            RECEIVE_STATUS_FAILED, RECEIVE_STATUS_AUDIT_FAILED -> context.getString(R.string.text_haggle_status_get_reward_failed)
            else -> String.empty()
        }
        HAGGLE_STATUS_FAILED -> context.getString(R.string.text_haggle_status_failed)
        else -> String.empty()
    }

    val hasGotTask: Boolean
        get() = this.haggleStatus != HAGGLE_STATUS_NONE

    /**
     * Codes 3 and 4 both count as a successful claim, whatever their constant names suggest.
     */
    fun isReceiveSuccess(): Boolean = this.receiveStatus == RECEIVE_STATUS_AUDITING
            || this.receiveStatus == RECEIVE_STATUS_AUDIT_SUCCESS

    fun isStockLeak(): Boolean = this.stockTotal <= 0

    /**
     * True when either the haggle itself failed or the reward claim failed at receipt or at audit,
     * meaning the user can start a task again.
     */
    val shouldGotAgain: Boolean
        get() = this.haggleStatus == HAGGLE_STATUS_FAILED
                || this.receiveStatus == RECEIVE_STATUS_FAILED
                || this.receiveStatus == RECEIVE_STATUS_AUDIT_FAILED

    /**
     * 剩余小时
     */
    fun restHour(escaped: Long): Long {
        // Negative remainders are clamped to 0. For example, restTime 3725 with escaped 0 gives 1
        // hour, and restMinute and restSecond then give 2 and 5.
        return (Math.max(0, this.restTime - escaped)) / (60 * 60)
    }

    /**
     * 剩余分钟
     */
    fun restMinute(escaped: Long): Long {
        // The remainder after whole hours is split into minutes, so 3725 % 3600 = 125, and 125 /
        // 60 = 2.
        return (Math.max(0, this.restTime - escaped) % (60 * 60)) / 60
    }

    /**
     * 剩余秒钟
     */
    fun restSecond(escaped: Long): Long {
        // The second % 60 leaves the seconds within the current minute, so 125 % 60 = 5.
        return (Math.max(0, this.restTime - escaped) % (60 * 60)) % 60
    }

    override fun describeContents() = 0

    /**
     * Field order here defines the parcel layout read by CREATOR. BigDecimals go through
     * Serializable, and the trailing Unit makes the with block return Unit as the override
     * requires.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(goodsId)
        writeString(title)
        writeString(cover)
        writeInt(skuId)
        writeSerializable(activitySalePrice)
        writeSerializable(salePrice)
        writeInt(stockTotal)
        writeInt(saleTotal)
        writeInt(shouldInviteCount)
        writeInt(haggleStatus)
        writeInt(receiveStatus)
        writeLong(haggleRestTime)
        writeLong(receiveRestTime)
        writeInt(invitedCount)
        writeSerializable(hagglePrice)
        // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        writeInt((if (isOnline) 1 else 0))
        Unit
    }
}
