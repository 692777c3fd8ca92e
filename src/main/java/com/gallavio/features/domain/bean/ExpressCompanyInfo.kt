/*
 * Describes a courier company that Gson builds from JSON, mapping the expressName and expressShort
 * keys onto name and shortName, and that travels between Android components as a Parcel.
 * writeToParcel and Creator must keep the same field order: id, then name, then shortName.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

/**
 * 物流快递公司
 */
data class ExpressCompanyInfo(
    val id: Int = -1,
    @SerializedName("expressName") val name: String = String.empty(),
    @SerializedName("expressShort") val shortName: String = String.empty()
) : ItemInfo, PoJoClass {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressCompanyInfo> = Creator()
    }

    override fun id(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
    }

    class Creator : Parcelable.Creator<ExpressCompanyInfo> {
        override fun createFromParcel(parcel: Parcel): ExpressCompanyInfo {
            // A null string in the parcel makes the !! throw a NullPointerException rather than
            // produce a company with a null name.
            return ExpressCompanyInfo(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExpressCompanyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
