/*
 * Holds a withdrawal amount (JSON key withdrawAmount) with an id as an immutable Parcelable. The
 * BigDecimal is written through Java serialization and cast back on read, so writing and reading
 * must both keep the int-then-amount order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CashCountInfo(
    val id: Int = -1,
    @SerializedName("withdrawAmount")
    val count: BigDecimal = BigDecimal.ZERO
) : ItemInfo, PoJoClass, Parcelable {

    override fun id(): Int = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(count)
    }

    companion object {

        private val EMPTY = CashCountInfo()

        /**
         * Returns the same shared default instance on every call, with id -1 and a zero amount,
         * instead of creating a new one.
         */
        fun empty(): CashCountInfo = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<CashCountInfo> = object : Parcelable.Creator<CashCountInfo> {
            override fun createFromParcel(parcel: Parcel): CashCountInfo {
                return CashCountInfo(parcel.readInt(), parcel.readSerializable() as BigDecimal)
            }

            override fun newArray(size: Int): Array<CashCountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
