/*
 * Models a chat contact that is either a single user or a group. It reads from JSON under either
 * the "rec"-prefixed keys or their plain alternates, and it is passed between Android components
 * as a Parcelable. Three from factories build it from a conversation, a profile or a group, and
 * leave the unset fields at their defaults.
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
import com.tencent.imsdk.v2.V2TIMConversation

data class ContactInfo(
    @SerializedName("recUserId", alternate = ["userId"])
    val userId: Int = -1,
    @SerializedName("recName", alternate = ["nickName"])
    val name: String = String.empty(),
    @SerializedName("recHeadPhoto", alternate = ["headPhoto"])
    val avatar: String = String.empty(),
    @SerializedName("recHasTalent", alternate = ["hasTalent"])
    @JsonAdapter(BooleanTypeAdapter::class)
    val isMaster: Boolean = false,
    @SerializedName("recTalentType", alternate = ["talentType"])
    @JsonAdapter(Role.JsonAdapter::class)
    var role: Role = Role.COMMON,
    val groupChatId: Int = -1
) : BaseItem, Parcelable, PoJoClass {
    /**
     * groupChatId defaults to -1, so only a positive value marks a group; zero or less means a
     * single user.
     */
    val isGroup get() = groupChatId > 0
    /**
     * For example, groupChatId 7 gives 7 even when userId is set, while groupChatId -1 falls back
     * to userId.
     */
    val id get() = if (isGroup) groupChatId else userId

    // The alias prefix is empty, so the plain id is used
    fun aliasId() = "".run { if (isNotEmpty()) "${this}_$id" else id.toString() }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order that createFromParcel reads them, so changing one
        // side alone shifts every later value.
        parcel.writeInt(userId)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeInt(if (isMaster) 1 else 0)
        parcel.writeString(role.name)
        parcel.writeInt(groupChatId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactInfo> =
            object : Parcelable.Creator<ContactInfo> {
                override fun createFromParcel(parcel: Parcel): ContactInfo {
                    return ContactInfo(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        Role.valueOf(parcel.readString()!!),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ContactInfo?> {
                    return arrayOfNulls(size)
                }
            }

        fun from(conversation: V2TIMConversation): ContactInfo {
            // Only the id, name and avatar come from the conversation, so the result is never a
            // group, isMaster stays false and role stays COMMON.
            return ContactInfo(
                conversation.userID.toId(),
                conversation.showName.orEmpty(),
                conversation.faceUrl.orEmpty()
            )
        }

        fun from(profile: UserProfileInfo): ContactInfo {
            return ContactInfo(
                profile.userId,
                profile.nickname,
                profile.avatar,
                profile.isMaster,
                profile.role
            )
        }

        fun from(group: ChatGroupInfo): ContactInfo {
            // userId stays -1, so id is the group's id when that id is positive, and -1 otherwise.
            return ContactInfo(
                name = group.groupName,
                avatar = group.faceUrl,
                groupChatId = group.id
            )
        }

        // Takes the part after the first "_" when present, otherwise the whole string
        private fun String.toId(): Int = indexOf("_").let {
            // For example, "u_42" parses to 42; an underscore at index 0 fails the check, so the
            // whole string is parsed, and text that is not a number throws NumberFormatException.
            if (it > 0) substring(it + 1).toInt() else toInt()
        }
    }
}
