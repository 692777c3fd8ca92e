/*
 * Describes one module entry: an id, a key and a name from the JSON keys termKey and termValue, an
 * icon from systemIco, and a request URL. It carries all five through an Android Parcel in a fixed
 * order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class FishpondModuleInfo(
    val id: Int = -1,
    @SerializedName("termKey")
    val key: Int = -1,
    @SerializedName("termValue")
    val name: String = String.empty(),
    @SerializedName("systemIco")
    val icon: String = String.empty(),
    val requestUrl: String = String.empty()
) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    override fun describeContents(): Int = 0

    /**
     * CREATOR reads two ints and then three strings in exactly this order. Reordering either side
     * shifts every later field; for example, key would be read back as id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(key)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(requestUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FishpondModuleInfo> {
            override fun createFromParcel(source: Parcel): FishpondModuleInfo {
                return FishpondModuleInfo(
                    id = source.readInt(),
                    key = source.readInt(),
                    name = source.readString()!!,
                    icon = source.readString()!!,
                    requestUrl = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FishpondModuleInfo?> = arrayOfNulls(size)
        }

        /**
         * Shared default with both id and key set to -1, returned by empty().
         */
        private val EMPTY = FishpondModuleInfo()

        fun empty() = EMPTY
    }
}
