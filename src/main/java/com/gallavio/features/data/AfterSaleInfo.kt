/*
 * Models one after-sales record that Gson fills from JSON, with `type` and `status` decoded by the
 * enum adapters, and passes it between Android components as a Parcelable. The countdown getters
 * split restTime into day, hour and minute parts. statusHint picks among those parts to build a
 * localized auditing message, and hintText puts the status label in front of it. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. A shared default instance is
 * available through empty().
 */
package com.gallavio.features.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.PoJoClass
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

data class AfterSaleInfo(
    @SerializedName("aftersalesId")
    val id: Int = -1,
    @SerializedName("aftersalesApplyId")
    val applyId: Int = -1,
    @SerializedName("aftersalesNo")
    val afterSaleNo: String = String.empty(),
    @SerializedName("aftersalesType")
    @JsonAdapter(AfterSaleType.Adapter::class)
    val type: AfterSaleType = AfterSaleType.REFUND,
    val applyAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("aftersalesState")
    @JsonAdapter(AfterSaleStatus.Adapter::class)
    val status: AfterSaleStatus = AfterSaleStatus.Idle,
    @SerializedName("orderDetailList")
    val goodsList: List<AfterSaleGoodsInfo> = emptyList(),
    @SerializedName("auditCountdown")
    val restTime: Long = 0,
    val applyTime: Date = emptyDate()
) : ItemInfo, PoJoClass, Parcelable {

    override fun id(): Int = id


    /**
     * Treats restTime as seconds: 90061 gives 1 day and leaves 3661, which restHour turns into 1
     * hour and restMinute into 1 minute.
     */
    val restDay get() = restTime / (24 * 3600)

    val restHour get() = (restTime % (24 * 3600)) / 3600

    val restMinute get() = (restTime % 3600) / 60

    fun hintText(context: Context): String {
        return "${context.getString(status.label)} ${statusHint(context)}"
    }

    fun statusHint(context: Context): String {
        return when (status) {
            AfterSaleStatus.Auditing -> {
                // Reads the first goods entry, so an auditing record needs at least one; vendor 3
                // gets the short text without a countdown.
                if (goodsList[0].vendorId != 3) {
                    context.getString(
                        R.string.text_hint_aftersale_auditing,
                        if (restDay > 0) context.getString(R.string.text_day_hour_minute, restDay, restHour, restMinute)
                        else if (restHour > 0) context.getString(R.string.text_hour_minute, restHour, restMinute)
                        else context.getString(R.string.text_minute_without_seconds, restMinute)
                    )
                } else {
                    context.getString(R.string.text_hint_aftersale_auditing_short)
                }
            }
            else -> context.getString(status.description)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(applyId)
        parcel.writeString(afterSaleNo)
        // Enums are written by entry name and read back with the enum's name lookup, so the
        // written name must still match an entry.
        parcel.writeString(type.name)
        parcel.writeSerializable(applyAmount)
        parcel.writeString(status.name)
        // The count goes before the items so the reader knows how many to rebuild with the goods
        // CREATOR.
        parcel.writeInt(goodsList.size)
        goodsList.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeLong(restTime)
        parcel.writeSerializable(applyTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AfterSaleInfo> {

        override fun createFromParcel(parcel: Parcel): AfterSaleInfo {
            return AfterSaleInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                AfterSaleType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigDecimal,
                AfterSaleStatus.valueOf(parcel.readString()!!),
                ArrayList<AfterSaleGoodsInfo>().apply {
                    repeat(parcel.readInt()) {
                        add(AfterSaleGoodsInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readLong(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<AfterSaleInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * One default instance, returned by every empty() call.
         */
        private val EMPTY = AfterSaleInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<AfterSaleInfo> = Creator()

        fun empty(): AfterSaleInfo = EMPTY
    }
}
