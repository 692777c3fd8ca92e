/*
 * Holds one reservation cycle of an activity, filled by Gson from JSON and passed between Android
 * components as a Parcel. The JSON keys cycleStatus, createTime, reservationEndTime and
 * activityBeginTime fill status and the three Date properties. Every parameter has a default, so
 * Kotlin also generates a no-argument constructor. writeToParcel and createFromParcel must agree
 * on field order: five ints, then three Dates.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.emptyDate
import java.util.Date

data class ReservationCycleInfo(
    val id: Int = -1,
    val activityId: Int = -1,
    @SerializedName("cycleStatus") val status: Int = 1,
    val cycleNumber: Int = 1,
    val stockNumber: Int = 0,
    @SerializedName("createTime") val reservationStartTime: Date = emptyDate(),
    @SerializedName("reservationEndTime") val reservationCloseTime: Date = emptyDate(),
    @SerializedName("activityBeginTime") val panicBuyingStartTime: Date = emptyDate(),
) : ItemInfo, PoJoClass {
    /**
     * Exposes the cycle id through ItemInfo; it stays -1 when no id was supplied.
     */
    override fun id(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads in exactly this order, so adding or moving a field means changing
     * both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(activityId)
        parcel.writeInt(status)
        parcel.writeInt(cycleNumber)
        parcel.writeInt(stockNumber)
        // Dates go in as Serializable, and the reader casts each one back to Date.
        parcel.writeSerializable(reservationStartTime)
        parcel.writeSerializable(reservationCloseTime)
        parcel.writeSerializable(panicBuyingStartTime)
    }

    /**
     * Android looks up this companion through the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ReservationCycleInfo> {
        override fun createFromParcel(parcel: Parcel) = ReservationCycleInfo(
            id = parcel.readInt(),
            activityId = parcel.readInt(),
            status = parcel.readInt(),
            cycleNumber = parcel.readInt(),
            stockNumber = parcel.readInt(),
            reservationStartTime = parcel.readSerializable() as Date,
            reservationCloseTime = parcel.readSerializable() as Date,
            panicBuyingStartTime = parcel.readSerializable() as Date,
        )

        override fun newArray(size: Int) = arrayOfNulls<ReservationCycleInfo?>(size)
    }
}
