/*
 * Holds one reservation activity, filled by Gson from JSON whose keys are mapped by the
 * SerializedName annotations, and carried between Android components as a Parcelable.
 * writeToParcel and CREATOR form a matched pair: CREATOR reads back fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both. The shortcut
 * properties read from the first cycle and first goods entry.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.GoodsType

/**
 * Every parameter has a default, so the no-argument call gives id -1, empty strings and empty
 * lists.
 */
data class ReservationInfo(val id: Int = -1,
                           @SerializedName("activityName") val title: String = "",
                           @SerializedName("activityStatus") val status: Int = STATUS_IN_RESERVATION,
                           val cycleType: Int = 1,
                           val cycleTime: String = "",
                           val stockNumber: Int = 0,
                           @SerializedName("activityImg") val ruleImage: String = "",
                           @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasAllowReservation") val allowReservation: Boolean = false,
                           @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasReservation") val hasReservation: Boolean = false,
                           @SerializedName("activityCycleList") val cycleList: List<ReservationCycleInfo> = emptyList(),
                           val goodsList: List<ReservationGoodsInfo> = emptyList(),
                           val shareDomain: String = "") : ItemInfo, PoJoClass, Parcelable {
    companion object {
        /**
         * Shared default instance handed out by empty(); its lists are empty, so cycle, goods and
         * everything built on them throw when read on it.
         */
        private val EMPTY = ReservationInfo()
        const val STATUS_IN_RESERVATION = 1
        const val STATUS_RESERVATION_CLOSED = 2
        const val STATUS_IN_PANIC_BUYING = 3
        const val STATUS_ACTIVITY_PAUSED = 4
        const val STATUS_PANIC_BUYING_CLOSED = 5

        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationInfo> = object : Parcelable.Creator<ReservationInfo> {
            override fun createFromParcel(source: Parcel): ReservationInfo {
                // Each read must match the write at the same position in writeToParcel; strings
                // are written non-null, which the !! reads rely on.
                return ReservationInfo(source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt().let { size ->
                            ArrayList<ReservationCycleInfo>(size).apply {
                                // The size written just before the list decides how many entries
                                // are read, e.g. a stored 2 reads two ReservationCycleInfo records
                                // in a row.
                                repeat(size) { add(ReservationCycleInfo.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<ReservationGoodsInfo>(size).apply {
                                repeat(size) { add(ReservationGoodsInfo.CREATOR.createFromParcel(source)) }
                            }
                        },
                        source.readString()!!)
            }

            override fun newArray(size: Int): Array<ReservationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun id() = id

    /**
     * Built once, on first access, from the first cycle's id; it needs a non-empty cycleList and
     * then stays fixed.
     */
    val record: ReservationRecordInfo by lazy {
        ReservationRecordInfo(id, GoodsType.RESERVATION.ordinal, cycle.id)
    }

    /**
     * Reads index 0 with no check, so it throws IndexOutOfBoundsException when goodsList is empty.
     */
    val goods get() = goodsList[0]

    /**
     * Reads index 0 with no check, so it throws IndexOutOfBoundsException when cycleList is empty;
     * issue and the three time properties depend on it.
     */
    val cycle get() = cycleList[0]

    val goodsId get() = goods.goodsId

    val goodsType get() = goods.goodsType

    val issue get() = cycle.cycleNumber

    val reservationStartTime get() = cycle.reservationStartTime

    val reservationCloseTime get() = cycle.reservationCloseTime

    val panicBuyingStartTime get() = cycle.panicBuyingStartTime

    val cover get() = goods.cover

    val goodsName get() = goods.title

    val activitySalePrice get() = goods.activitySalePrice

    /**
     * marketPrice comes from the goods entry's salePrice, not from activitySalePrice.
     */
    val marketPrice get() = goods.salePrice

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(title)
            writeInt(status)
            writeInt(cycleType)
            writeString(cycleTime)
            writeInt(stockNumber)
            writeString(ruleImage)
            // Booleans are stored as 1 or 0 and read back as != 0.
            writeInt(if (allowReservation) 1 else 0)
            writeInt(if (hasReservation) 1 else 0)
            // The count goes before the elements so CREATOR knows how many nested records to read.
            writeInt(cycleList.size)
            cycleList.forEach {
                it.writeToParcel(dest, 0)
            }
            writeInt(goodsList.size)
            goodsList.forEach {
                it.writeToParcel(dest, 0)
            }
            writeString(shareDomain)
        }
    }
}
