/*
 * Carries a reason id and a title, mapped from the JSON key reason. It moves through a Parcel by
 * writing the id and then the title, and Creator reads them back in that same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class CancelReasonInfo(
    val id:Int = -1,
    @SerializedName(value = "reason")
    val title:String = String.empty(),
    ) :ItemInfo,PoJoClass {

    companion object {
        private val EMPTY = CancelReasonInfo()
        fun empty() = EMPTY
        @JvmField
        val CREATOR = Creator()
    }
    override fun id(): Int = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply{
            writeInt(id)
            writeString(title)
        }
    }

    class Creator : Parcelable.Creator<CancelReasonInfo> {
        override fun createFromParcel(parcel: Parcel): CancelReasonInfo {
            // Reads the fields in the order writeToParcel wrote them. The title is asserted
            // non-null, matching the non-null String that was written.
            return CancelReasonInfo(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CancelReasonInfo?> {
            return arrayOfNulls(size)
        }
    }
}
