/*
 * Represents a key/value term that Gson fills from either the system or the term JSON names. It
 * treats a negative key as empty, and survives Parcel round trips by writing id, key and value in
 * constructor order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class ExperienceInfo(
    val id: Int = -1,
    @SerializedName(value = "systemKey", alternate = ["termKey"])
    val key: Int = -1,
    @SerializedName(value = "systemValue", alternate = ["termValue"])
    val value: String = String.empty()
) : ItemInfo, PoJoClass, Parcelable {
    override fun id() = id
    /**
     * The default key of -1 makes the shared EMPTY instance report itself as empty.
     */
    override fun isEmpty(): Boolean = key < 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(key)
        dest.writeString(value)
    }

    companion object {
        private val EMPTY = ExperienceInfo()
        fun empty(): ExperienceInfo {
            return EMPTY
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExperienceInfo> = object : Parcelable.Creator<ExperienceInfo> {
            override fun createFromParcel(src: Parcel): ExperienceInfo {
                return ExperienceInfo(src.readInt(), src.readInt(), src.readString()!!)
            }

            override fun newArray(size: Int): Array<ExperienceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
