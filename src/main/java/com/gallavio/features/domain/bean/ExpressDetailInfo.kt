/*
 * Holds the tracking details of one shipment: the courier name, the tracking number and its list
 * of ExpressInfo records, which Gson fills from the expressDetailList key. The parcel holds the
 * two strings, then the record count, then each record written by ExpressInfo's own writeToParcel.
 * Creator reads them back in exactly that order, so both sides must change together.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

/**
 * 物流详情
 */
data class ExpressDetailInfo(
    val expressName: String = String.empty(),
    val expressNo: String = String.empty(),
    @SerializedName("expressDetailList") val records: List<ExpressInfo> = emptyList()
) : PoJoClass, Parcelable {
    companion object {
        /**
         * A single shared default instance that empty() returns, so every caller gets the same
         * all-default object instead of a new one.
         */
        private val EMPTY = ExpressDetailInfo()

        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<ExpressDetailInfo> = Creator()
    }

    /**
     * 获取最后的在途信息
     */
    fun lastTransportRecord(): ExpressInfo? {
        // Returns the first record in list order whose status is Transport, or null when none
        // matches, which includes an empty list. Which Transport record this is therefore depends
        // on the order the server sends the list in.
        return records.firstOrNull { it.status == ExpressStatus.Transport }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expressName)
        parcel.writeString(expressNo)
        parcel.writeInt(records.size)
        records.forEach { it.writeToParcel(parcel, 0) }
    }

    class Creator : Parcelable.Creator<ExpressDetailInfo> {
        override fun createFromParcel(parcel: Parcel): ExpressDetailInfo {
            val expressName = parcel.readString()!!
            val expressNo = parcel.readString()!!
            var size = parcel.readInt()
            val records = ArrayList<ExpressInfo>(size)
            // The count written before the records drives this loop; for a count of 2, two
            // ExpressInfo objects are read while size goes 2, 1, 0.
            while (size != 0) {
                records.add(ExpressInfo.CREATOR.createFromParcel(parcel))
                size--
            }
            return ExpressDetailInfo(expressName, expressNo, records)
        }

        override fun newArray(size: Int): Array<ExpressDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

}
