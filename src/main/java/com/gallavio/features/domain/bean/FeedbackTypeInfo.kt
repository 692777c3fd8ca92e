/*
 * Pairs an integer id with a name and implements Parcelable by hand, writing and reading both
 * fields in the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.gallavio.core.extension.empty

data class FeedbackTypeInfo(
    val id: Int = -1,
    val name: String = String.empty()
): ItemInfo, PoJoClass {
    override fun id(): Int = this.id

    companion object {
        fun empty() = EMPTY

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackTypeInfo> {
            override fun createFromParcel(parcel: Parcel): FeedbackTypeInfo {
                return FeedbackTypeInfo(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FeedbackTypeInfo?> {
                return arrayOfNulls(size)
            }
        }

        private val EMPTY = FeedbackTypeInfo()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match createFromParcel: int first, then string.
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
