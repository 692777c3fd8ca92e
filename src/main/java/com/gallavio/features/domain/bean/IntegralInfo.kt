/*
 * Represents one credits entry from JSON that can also be parcelled. type decides the direction of
 * the credits, and writeToParcel and createFromParcel must keep the same six fields in the same
 * order and types.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import java.util.Date

data class IntegralInfo(
    val id: Int = -1,
    /**
     * Goal credits, when type equal 1, rising credits,
     * orelse means spending credits
     */
    @SerializedName("goalScore")
    val credits: Int = 0,
    /**
     * The title of the action
     */
    @SerializedName("taskTitle")
    val title: String = String.empty(),
    /**
     * The description of the action
     */
    @SerializedName("taskDesc")
    val description: String = String.empty(),
    /**
     * The time when the action occurred
     */
    @SerializedName("createTime")
    val createdAt: Date = Date(0),
    @SerializedName("integralType")
    val type: Int = 1
) : ItemInfo, PoJoClass, Parcelable {

    /**
     * Only type 2 counts as spending. Every other value, including the default 1, returns false.
     */
    fun expended() = type == 2

    /**
     * Returns title, not the description property, so description() and .description can give
     * different text.
     */
    fun description() = title

    companion object CREATOR : Parcelable.Creator<IntegralInfo> {
        override fun createFromParcel(parcel: Parcel): IntegralInfo {
            // Both strings use !!, which throws if a null was read. The order must mirror
            // writeToParcel.
            return IntegralInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntegralInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun id() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(credits)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeSerializable(createdAt)
        parcel.writeInt(type)
    }
}
