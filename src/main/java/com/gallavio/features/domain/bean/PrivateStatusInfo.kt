/*
 * Holds three flags about a user's private status. Gson fills isBanned from "hasPersonalLetter"
 * and isInBlacklist from "hasBlock", both through BooleanTypeAdapter, and isCanceled by its own
 * name. The object is carried between Android components as three ints in a parcel.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.utils.BooleanTypeAdapter

data class PrivateStatusInfo(
    @JsonAdapter(BooleanTypeAdapter::class)@SerializedName("hasPersonalLetter") val isBanned: Boolean = false,
    @JsonAdapter(BooleanTypeAdapter::class)@SerializedName("hasBlock") val isInBlacklist: Boolean = false,
    val isCanceled: Boolean = false
): Parcelable, PoJoClass{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateStatusInfo> = Creator()

        /**
         * empty() returns this one shared all-false instance instead of building a new object on
         * each call.
         */
        private val EMPTY = PrivateStatusInfo(false,false,false)
        fun empty() = EMPTY
    }

    class Creator : Parcelable.Creator<PrivateStatusInfo> {
        override fun createFromParcel(parcel: Parcel): PrivateStatusInfo {
            return PrivateStatusInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrivateStatusInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the three ints in the same order writeToParcel writes them, and any non-zero value
     * becomes true, so the 1/0 values written come back unchanged.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(if (isBanned) 1 else 0)
            writeInt(if (isInBlacklist) 1 else 0)
            writeInt(if (isCanceled) 1 else 0)
        }
    }
}
