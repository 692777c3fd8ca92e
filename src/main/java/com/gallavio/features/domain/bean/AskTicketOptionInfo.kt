/*
 * Holds one selectable option, with Gson mapping optionValue to id and optionName to content, and
 * lets it travel between Android components as a Parcelable.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class AskTicketOptionInfo(
    @SerializedName("optionValue")
    val id: Int = -1,
    @SerializedName("optionName")
    val content: String = String.empty()
) : ItemInfo, PoJoClass, Parcelable {

    override fun id() = id

    override fun describeContents() = 0
    /**
     * Writes id then content; createFromParcel must read them back in this same order or the
     * values come out wrong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<AskTicketOptionInfo> {
        override fun createFromParcel(parcel: Parcel) = AskTicketOptionInfo(parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AskTicketOptionInfo>(size)
    }
}
