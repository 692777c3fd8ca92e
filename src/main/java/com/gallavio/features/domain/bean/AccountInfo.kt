/*
 * Holds an account's total, balance and yesterday amounts as a value that Gson can map from JSON
 * and Android can pass through a Parcel. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them. empty() hands out one shared default instance.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AccountInfo(
    val id: Int = -1,
    val amountTotal: BigDecimal = BigDecimal.ZERO,
    val amountBalance: BigDecimal = BigDecimal.ZERO,
    @SerializedName("amountYester")
    val amountYesterday: BigDecimal = BigDecimal.ZERO
) : ItemInfo, PoJoClass, Parcelable {
    override fun id() = id

    /**
     * Reads the id and then three BigDecimals through Java serialization; if this order differs
     * from writeToParcel, amounts land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(amountTotal)
        parcel.writeSerializable(amountBalance)
        parcel.writeSerializable(amountYesterday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Created once and returned by every empty() call; all fields are vals, so no caller can
         * change it.
         */
        private val EMPTY = AccountInfo()
        fun empty(): AccountInfo {
            return EMPTY
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountInfo> {
            override fun createFromParcel(parcel: Parcel): AccountInfo {
                return AccountInfo(parcel)
            }

            override fun newArray(size: Int): Array<AccountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
