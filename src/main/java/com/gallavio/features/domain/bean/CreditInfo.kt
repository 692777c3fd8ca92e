/*
 * Holds a reward-point count, read from JSON as rewardPointsValue, as a list item that can be
 * parcelled.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditInfo(
    val id: Int = -1,
    @SerializedName("rewardPointsValue")
    val count: Int = 0,
) : ItemInfo, PoJoClass {
    override fun id(): Int = id

    override fun describeContents(): Int = 0

    /**
     * Writes id then count; createFromParcel reads them by position in that order, so reordering
     * either side swaps the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(count)
    }

    class Creator : Parcelable.Creator<CreditInfo> {
        override fun createFromParcel(source: Parcel): CreditInfo = CreditInfo(
            source.readInt(),
            source.readInt(),
        )

        override fun newArray(size: Int): Array<CreditInfo?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
