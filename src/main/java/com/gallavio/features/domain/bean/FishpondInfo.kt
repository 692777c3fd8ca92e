/*
 * Holds one fish circle's id, name and image, parsed from the JSON keys fishCircleId,
 * fishCircleName and fishImage, and lets it travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: the int id, then name, then icon.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class FishpondInfo(
    @SerializedName("fishCircleId")
    val id: Int = -1,
    @SerializedName("fishCircleName")
    val name: String = String.empty(),
    @SerializedName("fishImage")
    val icon: String = String.empty()
) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    override fun describeContents(): Int = 0

    /**
     * Writes one int and two strings. FishpondPickInfo calls this directly for each list element,
     * so this layout is also part of that class's parcel format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FishpondInfo> {
            override fun createFromParcel(parcel: Parcel): FishpondInfo {
                return FishpondInfo(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    icon = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FishpondInfo?> = arrayOfNulls(size)
        }

        /**
         * One shared default with id -1. empty() hands it out instead of building a new object on
         * each call.
         */
        private val EMPTY = FishpondInfo()

        fun empty() = EMPTY
    }
}
