/*
 * Describes a user who can be invited: Gson fills it from JSON, it is shown as a list item, and it
 * travels between Android components as a Parcelable. The `@SerializedName` and `@JsonAdapter`
 * annotations map JSON keys and value formats onto the fields. `writeToParcel` and
 * `CREATOR.createFromParcel` must write and read the fields in the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.utils.Role

data class InviteUserInfo(
    val userId: Int = -1,
    @SerializedName("nickName")
    val nickname: String = String.empty(),
    @SerializedName("headPhoto")
    val avatar: String = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasTalent")
    val isMaster: Boolean = false,
    @JsonAdapter(Role.JsonAdapter::class)
    @SerializedName("talentType")
    var role: Role = Role.COMMON,
    val fromType: Int = 1,
    var fishpondName: String = String.empty(),
    var isInvited: Boolean = false
) : ItemInfo, PoJoClass {

    /**
     * The default userId of -1 makes `ItemInfo.isEmpty()` true.
     */
    override fun id(): Int = userId

    /**
     * Changes this instance rather than a copy, so every holder of the same reference sees the
     * change.
     */
    fun invited(): InviteUserInfo {
        isInvited = true
        return this
    }

    /**
     * Matches on userId alone, so two items with different names or invited state still count as
     * the same content.
     */
    override fun contentEquals(other: BaseItem) = other is InviteUserInfo && other.userId == userId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        // Booleans are written as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isMaster) 1 else 0)
        // Written by enum name, so on reading it must match a `Role` constant or `valueOf` throws.
        parcel.writeString(role.name)
        parcel.writeInt(fromType)
        parcel.writeString(fishpondName)
        parcel.writeInt(if (isInvited) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InviteUserInfo> {
        override fun createFromParcel(parcel: Parcel): InviteUserInfo {
            // Arguments follow the write order, and a null string falls back to empty or `COMMON`.
            return InviteUserInfo(
                parcel.readInt(),
                parcel.readString() ?: String.empty(),
                parcel.readString() ?: String.empty(),
                parcel.readInt() != 0,
                Role.valueOf(parcel.readString() ?: Role.COMMON.name),
                parcel.readInt(),
                parcel.readString() ?: String.empty(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InviteUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
