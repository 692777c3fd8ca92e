/*
 * Holds the list type and id that choose which inner list to load, and makes them Parcelable so
 * they can travel in an Android Parcel.
 */
package com.gallavio.features.presentation.innerlist

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.features.data.InnerListType

data class Params(
    val type: InnerListType = InnerListType.None,
    val id: Int = -1
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes the enum by name and then the id; createFromParcel must read them in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(id)
    }

    companion object {
        private val EMPTY = Params()
        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
            // valueOf throws if the stored name matches no InnerListType constant.
            override fun createFromParcel(`in`: Parcel) = Params(
                InnerListType.valueOf(`in`.readString()),
                `in`.readInt())

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }
}
