/*
 * One tracking event of an order: its text, its time and a status that Gson decodes through
 * ExpressStatusAdapter from either a number or a string. In the parcel the Date is stored as a
 * Serializable and the status by its enum name. Creator reads the five values back in the order
 * they are written.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import java.util.Date

/**
 * 物流信息
 */
data class ExpressInfo(
    val id: Int = -1,
    val orderId: Int = -1,
    @SerializedName("context") val description: String = String.empty(),
    @SerializedName("time") val createdAt: Date = emptyDate(),
    @JsonAdapter(ExpressStatusAdapter::class) val status: ExpressStatus = ExpressStatus.Unknown
) : ItemInfo, PoJoClass {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressInfo> = Creator()
    }

    override fun id() = id

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orderId)
        parcel.writeString(description)
        parcel.writeSerializable(createdAt)
        // Storing the name lets valueOf restore the constant on read; a name that matches no
        // constant would make valueOf throw IllegalArgumentException.
        parcel.writeString(status.name)
    }

    class Creator : Parcelable.Creator<ExpressInfo> {
        override fun createFromParcel(parcel: Parcel): ExpressInfo {
            // readSerializable returns a plain object, so it is cast back to Date, and the stored
            // status name is turned back into its constant.
            return ExpressInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                ExpressStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ExpressInfo?> {
            return arrayOfNulls(size)
        }
    }

}
