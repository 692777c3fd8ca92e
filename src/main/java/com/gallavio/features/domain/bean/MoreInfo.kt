/*
 * A Parcelable list item holding an id and a count, with -1 as the id default.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

data class MoreInfo(
        val id: Int = -1,
        val count: Int = 0
) : ItemInfo {
    override fun id() = id

    override fun describeContents() = 0

    /**
     * The fields are written as two ints, id first, then count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<MoreInfo> {
        override fun createFromParcel(source: Parcel): MoreInfo {
            // The reads must follow the same order as writeToParcel, so the first int becomes id
            // and the second becomes count.
            return MoreInfo(
                    source.readInt(),
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<out MoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
