/*
 * Holds one group member: a user id, an avatar string and a flag taken from the JSON field
 * "hasGroupBuy" through BooleanTypeAdapter. Its parcel layout is an int, then a string, then an
 * int that encodes the flag. GoodsGroupInfo writes these records back to back and reads them with
 * CREATOR.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class GoodsGroupMemberInfo(val userId: Int = -1,
                                @SerializedName("userHeadPhoto") val avatar: String = String.empty(),
                                @JsonAdapter(BooleanTypeAdapter::class)
                                @SerializedName("hasGroupBuy") val isCapture: Boolean = false) : ItemInfo, PoJoClass, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsGroupMemberInfo> = Creator()
    }

    override fun id() = userId

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(avatar)
        // The Boolean is stored as 1 or 0 in an int, and createFromParcel turns it back into a
        // Boolean.
        dest.writeInt(if (isCapture) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GoodsGroupMemberInfo> {
        override fun createFromParcel(source: Parcel): GoodsGroupMemberInfo {
            // Kotlin evaluates arguments from left to right, so the three reads happen in the same
            // order as writeToParcel's writes. Any nonzero int reads back as true.
            return GoodsGroupMemberInfo(source.readInt(), source.readString(), source.readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<GoodsGroupMemberInfo>(size)

    }
}
