/*
 * Groups two FishpondInfo lists, interested and choiceness, into one item. It parcels each list as
 * a count followed by that many FishpondInfo records.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

data class FishpondPickInfo(
    val interested: List<FishpondInfo> = listOf(),
    val choiceness: List<FishpondInfo> = listOf()
) : ItemInfo {

    /**
     * The id comes from the data class hashCode over both lists. Instances with equal lists
     * therefore share an id, and any change to either list changes it.
     */
    override fun id(): Int = hashCode()

    /**
     * Counts as empty only when both lists are empty. One non-empty list is enough to count as
     * content.
     */
    override fun isEmpty(): Boolean = interested.isEmpty() && choiceness.isEmpty()

    override fun describeContents(): Int = 0

    /**
     * For lists of sizes 2 and 0, this writes 2, two FishpondInfo records, and then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(interested.size)
        interested.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(choiceness.size)
        choiceness.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FishpondPickInfo> {
            override fun createFromParcel(parcel: Parcel): FishpondPickInfo {
                return FishpondPickInfo(
                    (0 until parcel.readInt()).map { FishpondInfo.CREATOR.createFromParcel(parcel) },
                    (0 until parcel.readInt()).map { FishpondInfo.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<FishpondPickInfo?> = arrayOfNulls(size)
        }

        private val EMPTY = FishpondPickInfo()

        fun empty() = EMPTY
    }

}
