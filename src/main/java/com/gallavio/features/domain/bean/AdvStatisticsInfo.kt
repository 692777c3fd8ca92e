/*
 * Holds a user id, an item id, an operation type and a count as a Parcelable item; writeToParcel
 * emits the four ints in a fixed order that Creator reads back by position.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.gallavio.core.ui.adapter.BaseItem

data class AdvStatisticsInfo(
        val userId: Int,
        val id: Int,
        @SerializedName("operateType")
        val type: Int,
        val count: Int = 0,
) : ItemInfo {

    /**
     * Count is ignored, so two records that differ only in count compare as equal content.
     */
    override fun contentEquals(other: BaseItem): Boolean {
        return other is AdvStatisticsInfo && other.userId == userId && other.id == id && other.type == type
    }

    override fun id(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order userId, id, type, count must match the constructor argument order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(count)
    }

    class Creator : Parcelable.Creator<AdvStatisticsInfo> {
        override fun createFromParcel(parcel: Parcel): AdvStatisticsInfo {
            return AdvStatisticsInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AdvStatisticsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Values for type, which the JSON field operateType supplies.
         */
        const val STATISTICS_TYPE_EXPOSURE = 1

        const val STATISTICS_TYPE_CLICK = 2

        @JvmField
        val CREATOR = Creator()

    }


}
