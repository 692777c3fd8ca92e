/*
 * Holds one account bill entry that Gson parses under the server's field names and that Android
 * passes between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same seven fields in the same order and with the same types, so any field change has
 * to be made in both places.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import java.util.Date

data class IncomeRecordInfo(
    val id: Int = -1,
    /**
     * Deal type, 1 means a cash out
     */
    @SerializedName("dealType")
    val moduleId: Int = -1,
    @SerializedName("dealDesc")
    val moduleName: String = String.empty(),
    @SerializedName("dealId")
    val itemId: Int = -1,
    /**
     * 1 means income, any other value means expend
     */
    val accountType: Int = 1,
    /**
     * When scene was income, means add money to the account
     * and when scene was expend, means cash out from the account
     */
    @SerializedName("amount")
    val income: Float = 0f,
    /**
     * Bill generate time
     */
    @SerializedName("createTime")
    val createdAt: Date = emptyDate()
) : ItemInfo, PoJoClass, Parcelable {

    companion object CREATOR : Parcelable.Creator<IncomeRecordInfo> {
        override fun createFromParcel(parcel: Parcel): IncomeRecordInfo {
            // Arguments follow writeToParcel's order exactly. The !! throws if the parcel holds a
            // null string where moduleName was written.
            return IncomeRecordInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<IncomeRecordInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun id() = id

    /**
     * Signs the stored amount by accountType. A value of 1 returns it unchanged, and any other
     * value negates it. For example, accountType 2 with income 12.5 returns -12.5.
     */
    fun income() = if (accountType == 1) income else -income

    /**
     * moduleId carries dealType, so a cash out is judged by dealType 1 alone, regardless of
     * accountType.
     */
    fun isCashOut() = moduleId == 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(moduleId)
        parcel.writeString(moduleName)
        parcel.writeInt(itemId)
        parcel.writeInt(accountType)
        parcel.writeFloat(income)
        // The Date goes in as a Serializable and comes back in createFromParcel through an
        // unchecked cast to Date.
        parcel.writeSerializable(createdAt)
    }
}
