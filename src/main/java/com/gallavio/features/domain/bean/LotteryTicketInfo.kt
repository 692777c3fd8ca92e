/*
 * Holds one lottery ticket record parsed from JSON through the Gson field names, with defaults
 * that let a no-argument instance act as an empty placeholder. Helper methods turn the status code
 * and ticket count into localised labels and flatten the attribute maps into display values.
 * Instances travel between Android components through the parcel format. writeToParcel writes that
 * format and CREATOR reads it back, so both sides must keep the same field order.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import java.math.BigDecimal
import java.util.Date

data class LotteryTicketInfo(
    val id: Int = -1,
    val goodsId: Int = -1,
    /** 关联的开奖记录 ID */
    @SerializedName("lotteryDrawRecordId") val recordId: Int = -1,
    val periodNumber: Int = 1,
    @SerializedName("goodsName") val title: String = String.empty(),
    @SerializedName("goodsImg") val cover: String = String.empty(),
    @SerializedName("activitySalePrice") val salePrice: BigDecimal = BigDecimal.ZERO,
    val marketPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("payIntegral") val credit: Int = 0,
    val status: Int = TICKET_STATUS_WAITING,
    val activityStatus: Int = ACTIVITY_STATUS_NOT_STARTED,
    @SerializedName("partakeNumber") val ticketCount: Int = 1,
    @SerializedName("createTime") val lotteryTime: Date = emptyDate(),
    @SerializedName("receiveOvertime") val deadline: Date = emptyDate(),
    val prizeUserId: Int = -1,
    val prizeNickName: String = String.empty(),
    val prizeUserNumber: String = String.empty(),
    val partakeIntegral: Int = 0,
    val totalIntegral: Int = 0,
    val attrSymbolVal: String = String.empty(),
    val attrSymbolArray: List<Map<String, String>> = emptyList(),
    @SerializedName("percentage") val progress: Float = 0.0f
) : ItemInfo, PoJoClass {
    override fun id(): Int = id
    /**
     * goodsId defaults to -1, so the shared EMPTY instance, and any parsed record without goodsId,
     * reports itself as empty.
     */
    override fun isEmpty(): Boolean = goodsId < 0

    /**
     * Win, received and overdue all map to the same win label. Any code outside the five ticket
     * constants yields an empty string.
     */
    fun status(context: Context): String {
        return when (status) {
            TICKET_STATUS_WAITING -> context.getString(R.string.label_lottery_status_waiting)
            TICKET_STATUS_WIN, TICKET_STATUS_RECEIVED, TICKET_STATUS_OVERDUE -> {
                context.getString(R.string.label_lottery_status_win)
            }
            TICKET_STATUS_LOSE -> context.getString(R.string.label_lottery_status_lose)
            else -> String.empty()
        }
    }

    fun isOverdue(): Boolean {
        return status == TICKET_STATUS_OVERDUE
    }

    fun isWaiting(): Boolean {
        return status == TICKET_STATUS_WAITING
    }

    /**
     * The resource is formatted with ticketCount first and credit second, so its placeholders must
     * follow that order. For example, ticketCount 3 and credit 10 fill them with 3 and then 10.
     */
    fun ticketCount(context: Context): String {
        return context.getString(R.string.text_lottery_ticket_count, ticketCount, credit)
    }

    /**
     * Takes the first value, in iteration order, of each attribute map. Each map needs at least
     * one entry, because first() throws NoSuchElementException on an empty one. For example,
     * [{"color":"red"},{"size":"L"}] gives ["red","L"].
     */
    fun getAttrs(): Collection<String> {
        return attrSymbolArray.map {
            it.values.first()
        }
    }

    companion object {
        const val TICKET_STATUS_WAITING = 0
        const val TICKET_STATUS_WIN = 1
        const val TICKET_STATUS_RECEIVED = 2
        const val TICKET_STATUS_OVERDUE = 3
        const val TICKET_STATUS_LOSE = 4
        const val ACTIVITY_STATUS_NOT_STARTED = 1
        const val ACTIVITY_STATUS_FINISHED = 2

        /**
         * Built once from the defaults and returned by every call to empty().
         */
        private val EMPTY = LotteryTicketInfo()
        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<LotteryTicketInfo> = object : Parcelable.Creator<LotteryTicketInfo> {
            // Reads fields in exactly the order writeToParcel writes them. If one read falls out
            // of step, every later read lands on the wrong field.
            override fun createFromParcel(src: Parcel): LotteryTicketInfo = src.run {

                val id = readInt()
                val goodsId = readInt()
                val recordId = readInt()
                val periodNumber = readInt()
                // The writer takes these from non-null String fields, so each !! here expects a
                // non-null string.
                val title = readString()!!
                val cover = readString()!!
                val salePrice = readSerializable() as BigDecimal
                val marketPrice = readSerializable() as BigDecimal
                val credit = readInt()
                val status = readInt()
                val activityStatus = readInt()
                val ticketCount = readInt()
                val lotteryTime = readSerializable() as Date
                val deadline = readSerializable() as Date
                val prizeUserId = readInt()
                val prizeNickName = readString()!!
                val prizeUserNumber = readString()!!
                val partakeIntegral = readInt()
                val totalIntegral = readInt()
                val attrSymbolVal = readString()!!
                // Rebuilds the attribute list from a count prefix. Each map then comes as its own
                // entry count followed by key and value pairs.
                val attrSymbolArrayCount = readInt()
                val attrSymbolArray = ArrayList<Map<String, String>>(attrSymbolArrayCount)
                repeat(attrSymbolArrayCount) {
                    val attrSymbolCount = readInt()
                    // LinkedHashMap keeps entries in the order they were written, so getAttrs
                    // returns the same first value after a parcel round trip.
                    val attrSymbol: MutableMap<String, String> = LinkedHashMap(attrSymbolCount)
                    repeat(attrSymbolCount) {
                        val key = readString()
                        val value = readString()
                        attrSymbol[key!!] = value!!
                    }
                    attrSymbolArray += attrSymbol
                }
                val progress = readFloat()
                // The arguments are positional, so they must follow the constructor's parameter
                // order exactly.
                LotteryTicketInfo(
                    id, goodsId, recordId, periodNumber, title,
                    cover, salePrice, marketPrice, credit, status,
                    activityStatus, ticketCount, lotteryTime, deadline,
                    prizeUserId, prizeNickName, prizeUserNumber,
                    partakeIntegral, totalIntegral,
                    attrSymbolVal, attrSymbolArray, progress
                )
            }

            override fun newArray(size: Int): Array<LotteryTicketInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so no special content flags
     * apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeInt(goodsId)
        writeInt(recordId)
        writeInt(periodNumber)
        writeString(title)
        writeString(cover)
        writeSerializable(salePrice)
        writeSerializable(marketPrice)
        writeInt(credit)
        writeInt(status)
        writeInt(activityStatus)
        writeInt(ticketCount)
        writeSerializable(lotteryTime)
        writeSerializable(deadline)
        writeInt(prizeUserId)
        writeString(prizeNickName)
        writeString(prizeUserNumber)
        writeInt(partakeIntegral)
        writeInt(totalIntegral)
        writeString(attrSymbolVal)
        // The size is written before the maps so the reader knows how many to read. For example,
        // one map with two entries is written as 1, 2, k1, v1, k2, v2.
        writeInt(attrSymbolArray.size)
        attrSymbolArray.forEach {
            writeInt(it.size)
            for ((key, value) in it) {
                writeString(key)
                writeString(value)
            }
        }
        // progress comes last, so the reader reaches it only after consuming the whole attribute
        // list.
        writeFloat(progress)
    }
}
