/*
 * Wraps a list of AdvInfo entries as a Parcelable item: writeToParcel writes the count and then
 * each entry, and Creator reads the count and rebuilds the entries in the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 广告列表
 */
data class AdvListInfo(val items: List<AdvInfo> = listOf()) : ItemInfo, PoJoClass {
    override fun isEmpty() = items.isEmpty()
    /**
     * The id is the entry count, so any two lists of equal size share an id.
     */
    override fun id(): Int = items.size
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        /**
         * One shared instance, so empty() never allocates.
         */
        private val EMPTY = AdvListInfo()
        fun empty() = EMPTY

        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<AdvListInfo?> {
        override fun createFromParcel(parcel: Parcel): AdvListInfo? {
            val size = parcel.readInt()
            val infos = ArrayList<AdvInfo>(size)
            repeat(size) {
                infos.add(AdvInfo.CREATOR.createFromParcel(parcel))
            }
            return AdvListInfo(infos)
        }

        override fun newArray(size: Int): Array<AdvListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
