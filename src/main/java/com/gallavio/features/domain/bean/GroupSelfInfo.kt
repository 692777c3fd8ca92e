/*
 * Holds the current user's membership in one group chat, with role, name card, activity level,
 * icon type and message receive option. Gson fills it from JSON, and it is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order. The
 * companion also gives a shared default instance for when no membership data exists.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

/**
 * 我在群中的信息
 */
data class GroupSelfInfo(
        val id: Int = -1,
        val groupChatId: Int = -1,
        val fishpondId: Int = -1,
        @SerializedName("groupUserId") val userId: Int = -1,
        val groupRole: Int = 3,
        val nameCard: String = String.empty(),
        val activeLevel: Int = 1,
        val iconType: Int = 0,
        @SerializedName("msgFlag") var messageReceiveOption: Int = 1
) : ItemInfo, PoJoClass, Parcelable {
    override fun id(): Int = id

    /**
     * Role values -1 and 2 count as admin; the default role 3, for example, gives false.
     */
    fun isAdmin() = groupRole == -1 || groupRole == 2

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(groupChatId)
        writeInt(fishpondId)
        writeInt(userId)
        writeInt(groupRole)
        writeString(nameCard)
        writeInt(activeLevel)
        writeInt(iconType)
        writeInt(messageReceiveOption)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupSelfInfo> {
            override fun createFromParcel(parcel: Parcel): GroupSelfInfo {
                return GroupSelfInfo(
                        id = parcel.readInt(),
                        groupChatId = parcel.readInt(),
                        fishpondId = parcel.readInt(),
                        userId = parcel.readInt(),
                        groupRole = parcel.readInt(),
                        nameCard = parcel.readString()!!,
                        activeLevel = parcel.readInt(),
                        iconType = parcel.readInt(),
                        messageReceiveOption = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GroupSelfInfo?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Built once from all defaults, so empty() returns the same instance on every call, with
         * every id -1.
         */
        private val EMPTY = GroupSelfInfo()

        fun empty(): GroupSelfInfo = EMPTY
    }
}
