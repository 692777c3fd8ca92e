/*
 * Holds one after-sale record's details, filled by Gson from JSON and passed between Android
 * components as a Parcelable. SerializedName maps renamed JSON keys, and dedicated adapters
 * convert the type, state, pay type and cancel flag. The type-specific raw status fields are
 * folded into one status code, which then drives the countdown, reject reason, hint text and
 * button flags. writeToParcel and CREATOR must handle fields in exactly the same order, because
 * the parcel carries no field names.
 */
package com.gallavio.features.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getFormatTime
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.AfterSaleType.EXCHANGE
import com.gallavio.features.data.AfterSaleType.REFUND
import com.gallavio.features.data.AfterSaleType.RETURN
import com.gallavio.features.domain.bean.ExpressInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.bean.PayTypeAdapter
import com.gallavio.features.domain.bean.PoJoClass

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and fields
 * missing from the JSON keep these defaults.
 */
data class AfterSaleDetailInfo(
    val revokeCount: Int = 0, val updateCount: Int = 0,
    val userDeliverCountdown: Long = 0, //用户逾期寄件剩余时间
    @field:JsonAdapter(AfterSaleType.Adapter::class) @field:SerializedName("aftersalesType") val type: AfterSaleType = AfterSaleType.REFUND,//售后类型
    val refundStatus: Int = 0, val returnStatus: Int = 0, val exchangeStatus: Int = 0,
    @field:JsonAdapter(AfterSaleStatus.Adapter::class) val aftersalesState : AfterSaleStatus = AfterSaleStatus.Idle,
    val merchantId: String = String.empty(), @field:SerializedName("dataFrom") val vendorId: Int = 1, val orderId: Int = -1, val orderNo: String = String.empty(),
    @field:SerializedName("aftersalesApplyId") val applyId: Int = -1, @field:SerializedName("aftersalesId") val id: Int = -1, @field:SerializedName("aftersalesNo") val afterSaleNo: String = String.empty(),
    val applyNumber: Int = 0, val applyAmount: BigDecimal = BigDecimal.ZERO, val applyTime: Date = emptyDate(),
    @field:SerializedName("applyCause") val applyReason: String = String.empty(), val applyDesc: String = String.empty(),
    val auditState: Int = 1, @field:SerializedName("auditRefuseCause") val auditRejectReason: String = String.empty(),
    val auditTime: Date = emptyDate(),
    val auditCountdown: Long = 0L,
    val handleTime: Date = emptyDate(),
    @field:JsonAdapter(PayTypeAdapter::class) @field:SerializedName("payType") val refundTo: PayType = PayType.Credit, val refundTime: Date = emptyDate(), @field:SerializedName("returnRefuseCause") val returnRejectReason: String = String.empty(),
    @field:SerializedName("orderDetailList") val goodsList: List<AfterSaleGoodsInfo> = emptyList(),
    @field:SerializedName("returnRocAftersalesAddress") val addressee: AddresseeInfo = AddresseeInfo.empty(),
    val deliverExpressName: String = String.empty(), val deliverExpressNo: String = String.empty(), val deliverExpressDetailList: List<ExpressInfo> = emptyList(),
    val returnExpressNo: String = String.empty(), val returnExpressName: String = String.empty(), val returnExpressDetailList: List<ExpressInfo> = emptyList(),
    @field:JsonAdapter(BooleanTypeAdapter::class) val hasCancel: Boolean = false
) : ItemInfo, PoJoClass {

    companion object {
        /**
         * One shared default instance; empty() returns this same object on each call.
         */
        private val EMPTY = AfterSaleDetailInfo()
        fun empty() = EMPTY

        /**
         * Shared by all instances and used by statusHint to format handleTime.
         */
        private val timeFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.ENGLISH)

        /**
         * These are the codes the status property yields; 10 and 11 are also produced by mapping
         * out-of-range raw values there.
         */
        const val AFTER_SALE_STATUS_IDLE = 0 //售后未申请

        const val AFTER_SALE_STATUS_AUDITING = 1 //审核中
        const val AFTER_SALE_STATUS_AUDIT_PASS = 2 //审核通过/待寄件
        const val AFTER_SALE_STATUS_AUDIT_REJECT = 3 //审核驳回

        const val AFTER_SALE_STATUS_CANCELED = 4 //售后取消

        const val AFTER_SALE_STATUS_SENT_RETURN = 5 //寄件-退货(已寄出)
        const val AFTER_SALE_STATUS_RECEIVE_REJECT = 6 //收货-退货(已驳回)
        const val AFTER_SALE_STATUS_RECEIVE_RETURN = 7 //收货-退货(已收货)

        const val AFTER_SALE_STATUS_SENT = 8 //已寄出待确认(已发货)
        const val AFTER_SALE_STATUS_RECEIVED = 9 //已收货(已完成)

        const val AFTER_SALE_STATUS_EXPIRED_CLOSE = 10 //逾期关闭售后
        const val AFTER_SALE_STATUS_EXPIRED_SEND = 11 //逾期未寄件商家关闭售后

        @JvmField val CREATOR = object : Parcelable.Creator<AfterSaleDetailInfo> {
            override fun createFromParcel(parcel: Parcel): AfterSaleDetailInfo {
                return AfterSaleDetailInfo(
                    parcel.readInt(), parcel.readInt(), parcel.readLong(), AfterSaleType.valueOf(parcel.readString()),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), AfterSaleStatus.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as Date,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readLong(),
                    parcel.readSerializable() as Date,
                    PayType.valueOf(parcel.readString()),
                    parcel.readSerializable() as Date,
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<AfterSaleGoodsInfo>(size).apply {
                            // Each list is preceded by its element count, and exactly that many
                            // entries are read so the next field starts at the right position.
                            repeat(size) {
                                add(AfterSaleGoodsInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    AddresseeInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<ExpressInfo>(size).apply {
                            repeat(size) {
                                add(ExpressInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<ExpressInfo>(size).apply {
                            repeat(size) {
                                add(ExpressInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AfterSaleDetailInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns the aftersales id (JSON key aftersalesId), not orderId or applyId.
    override fun id(): Int = id

    // restTime is evaluated at call time, so the summary keeps the countdown value for the current
    // status.
    fun toAfterSaleInfo() = AfterSaleInfo(
        id, applyId, afterSaleNo, type, applyAmount, aftersalesState, goodsList, restTime, applyTime
    )

    // Read from the first goods entry, so goodsList must not be empty or the index throws
    // IndexOutOfBoundsException.
    val detailId: Int
        get() = goodsList[0].detailId

    val showCancelButton
        get() = hasCancel

    // False for vendorId 3 (the same value isFromJd checks) and whenever updateCount is 0 or
    // below.
    val showModifyButton
        get() = vendorId != 3 && updateCount > 0

    // Picks the stored reason that fits the derived status: audit rejection and expiry close both
    // use auditRejectReason, a rejected return uses returnRejectReason, and every other status
    // gives an empty string.
    val rejectReason: String
        get() = when (status) {
            AFTER_SALE_STATUS_AUDIT_REJECT -> auditRejectReason
            AFTER_SALE_STATUS_RECEIVE_REJECT -> returnRejectReason
            AFTER_SALE_STATUS_EXPIRED_CLOSE -> auditRejectReason
            else -> String.empty()
        }

    // Maps the raw status of the current type onto the shared codes. For a refund, values above 4
    // become 10, so raw 5 becomes EXPIRED_CLOSE. For a return, 0 to 7 pass through, 8 becomes 10
    // and anything higher, e.g. 9, becomes 11. Exchange status is used unchanged, and negative
    // values pass through in every branch.
    val status: Int
        get() = when (type) {
            REFUND -> {
                refundStatus.let { if (it <= 4) it else 10 }
            }
            RETURN -> {
                returnStatus.let { if (it <= 7) it else if (it == 8) 10 else 11 }
            }
            EXCHANGE -> {
                exchangeStatus
            }
        }
    // Only the auditing and awaiting-shipment states have a countdown; all other statuses give 0,
    // which makes restTimeText show zero minutes.
    val restTime: Long
        get() = when (status) {
            AFTER_SALE_STATUS_AUDITING -> auditCountdown
            AFTER_SALE_STATUS_AUDIT_PASS -> userDeliverCountdown //待寄件有倒计时
            else -> 0L
        }

    // restTime is treated as seconds: 90061 gives restDay 1, restHour 3661 / 3600 = 1 and
    // restMinute 61 / 60 = 1, and the leftover second is dropped.
    val restDay: Long
        get() = restTime / (24 * 3600)

    val restHour: Long
        get() = (restTime % (24 * 3600)) / 3600

    val restMinute: Long
        get() = (restTime % 3600) / 60

    // While auditing, the hint is the countdown. After approval, a refund shows the formatted
    // handleTime and a return or exchange shows the shipping countdown. Every other status shows
    // handleTime.
    fun statusHint(context: Context): String {
        return when (status) {
            AFTER_SALE_STATUS_AUDITING -> restTimeText(context)
            AFTER_SALE_STATUS_AUDIT_PASS -> if (type == REFUND) timeFormat.format(handleTime) else restTimeText(context)
            else -> timeFormat.format(handleTime)
        }
    }

    // Drops leading zero units: with 1 day it shows days, hours and minutes; with 0 days and 2
    // hours it shows hours and minutes; otherwise it shows minutes alone, even when that is 0.
    fun restTimeText(context: Context): String {
        return if (restDay > 0) {
            context.getString(R.string.text_left_day_hour_minute, restDay, restHour, restMinute)
        } else {
            if (restHour > 0) {
                context.getString(R.string.text_left_hour_minute, restHour, restMinute)
            } else {
                context.getString(R.string.text_left_minute, restMinute)
            }
        }
    }

    fun refundTimeText(): String {
        return refundTime.getFormatTime()
    }

    // True only when a return or exchange has passed audit and is waiting for the user to ship the
    // goods.
    fun needInputExpress(): Boolean {
        return (type == RETURN || type == EXCHANGE) && status == AFTER_SALE_STATUS_AUDIT_PASS
    }

    val isFromJd: Boolean
        get() = vendorId == 3

    // Only vendorId 3 records check the addressee; for every other vendor this is false.
    val isAddresseeInvalid: Boolean
        get() = isFromJd && addressee.isInvalid

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the contract CREATOR reads back, so adding or moving a field
    // means changing both at the same position. Enums are stored by name, BigDecimal and Date
    // through Java serialization, and hasCancel as 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(revokeCount)
            writeInt(updateCount)
            writeLong(userDeliverCountdown)
            writeString(type.name)
            writeInt(refundStatus)
            writeInt(returnStatus)
            writeInt(exchangeStatus)
            writeString(aftersalesState.name)
            writeString(merchantId)
            writeInt(vendorId)
            writeInt(orderId)
            writeString(orderNo)
            writeInt(applyId)
            writeInt(id)
            writeString(afterSaleNo)
            writeInt(applyNumber)
            writeSerializable(applyAmount)
            writeSerializable(applyTime)
            writeString(applyReason)
            writeString(applyDesc)
            writeInt(auditState)
            writeString(auditRejectReason)
            writeSerializable(auditTime)
            writeLong(auditCountdown)
            writeSerializable(handleTime)
            writeString(refundTo.name)
            writeSerializable(refundTime)
            writeString(returnRejectReason)
            // The size is written before the items so CREATOR knows how many entries to read.
            writeInt(goodsList.size)
            for (value in goodsList) {
                value.writeToParcel(this, 0)
            }
            addressee.writeToParcel(this, 0)
            writeString(deliverExpressName)
            writeString(deliverExpressNo)
            writeInt(deliverExpressDetailList.size)
            for (value in deliverExpressDetailList) {
                value.writeToParcel(this, 0)
            }
            writeString(returnExpressNo)
            writeString(returnExpressName)
            writeInt(returnExpressDetailList.size)
            for (value in returnExpressDetailList) {
                value.writeToParcel(this, 0)
            }
            writeInt(if (hasCancel) 1 else 0)
        }
    }
}
