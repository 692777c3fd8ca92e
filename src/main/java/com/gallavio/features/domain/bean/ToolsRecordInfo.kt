/*
 * Stores one saved tool calculation and lets it travel as a Parcelable. The id() and contentEquals
 * overrides serve adapter comparisons, and content equality checks only id and type, so a record
 * whose arguments or description changed still counts as unchanged.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import java.util.Date

data class ToolsRecordInfo(
    val id: Int = 0,
    val type: Int,
    val arguments: String = String.empty(),
    val description: String = String.empty(),
    val createdAt: Date = Date()
) : ItemInfo, Parcelable {

    override fun id(): Int = id

    override fun contentEquals(other: BaseItem): Boolean {
        if (other is ToolsRecordInfo) {
            return other.id == id && other.type == type
        }
        return false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(arguments)
        parcel.writeString(description)
        // The Date goes through Java serialization and is cast back in createFromParcel; the read
        // order there must mirror these writes.
        parcel.writeSerializable(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolsRecordInfo> {
            override fun createFromParcel(parcel: Parcel): ToolsRecordInfo = ToolsRecordInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date
            )

            override fun newArray(size: Int): Array<ToolsRecordInfo?> = arrayOfNulls(size)
        }
    }
}
