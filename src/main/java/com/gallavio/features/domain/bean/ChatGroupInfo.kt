/*
 * Holds a chat group as the server sends it, with Gson mapping JSON keys such as fishCircleId and
 * userCount onto these properties. It derives admin, mute, notification and exit state from its
 * fields and from self, and builds the chat kit's GroupInfo from them. It is written to a Parcel
 * by hand, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. That order puts self inline after shutUpType, then a count-prefixed member list, with
 * exitType last.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.features.utils.aliasId
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import kotlin.annotation.AnnotationRetention

data class ChatGroupInfo(
    val id: Int = -1,
    @SerializedName("fishCircleId") val fishpondId: Int = -1, // 鱼塘ID
    val fishSort: Int = 0,
    val groupName: String = String.empty(), // 群名
    @SerializedName("notification") var notice: String = String.empty(), // 群公告
    val faceUrl: String = String.empty(), // 群头像url
    @SerializedName("userCount") val memberCount: Int = 0,
    @SerializedName("totalUserCount") val totalMemberCount: Int = 0,
    @SerializedName("maxUserCount") val maxMemberCount: Int = 0, // 群成员上限
    var shutUpType: Int = GROUP_SHUT_UP_TYPE_NONE, // 禁言类型
    @SerializedName("rocGroupChatUser") val self: GroupSelfInfo = GroupSelfInfo.empty(), // 个人信息
    var members: List<GroupMemberInfo> = emptyList(),// 群内其它人信息
    val exitType: Int = GROUP_EXIT_TYPE_NONE
) : ItemInfo, PoJoClass {
    override fun id(): Int = id

    /**
     * Built once on first access, so later changes to the var notice are not seen in it. The
     * member count comes from totalMemberCount, not memberCount.
     */
    val timGroupInfo: GroupInfo by lazy {
        GroupInfo().apply {
            id = this@ChatGroupInfo.id.aliasId()
            faceUrl = this@ChatGroupInfo.faceUrl
            memberCount = totalMemberCount
            notice = this@ChatGroupInfo.notice
            groupName = this@ChatGroupInfo.groupName
        }
    }

    val isAdmin: Boolean
        get() = self.isAdmin()

    /**
     * Writes into self rather than into this object; isMessageNotNotify reads that same field
     * back.
     */
    fun setMessageReceiveOption(option: Int) {
        self.messageReceiveOption = option
    }

    /**
     * Any exitType other than 0 counts as exited, including codes that exitedNoticeText has no
     * message for.
     */
    fun wasExited(): Boolean = exitType != GROUP_EXIT_TYPE_NONE

    /**
     * Returns a string resource id, or 0 when exitType is 0 or any other unmapped code, so callers
     * must check for 0 before they resolve it.
     */
    fun exitedNoticeText(): Int {
        return when (exitType) {
            GROUP_EXIT_TYPE_EXIT_FISHPOND -> R.string.text_was_exited_chat_group
            GROUP_EXIT_TYPE_REMOVE_FROM_GROUP -> R.string.text_was_removed_from_chat_group
            else -> 0
        }
    }

    /**
     * True for both 2 (not notify) and 3 (not receive), and for any value other than 1.
     */
    val isMessageNotNotify: Boolean
        get() = self.messageReceiveOption != MESSAGE_RECEIVE_OPTION_NOTIFY

    val isAllMembersForbiddenChat: Boolean
        get() = shutUpType == GROUP_SHUT_UP_TYPE_ALL

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fishpondId)
        parcel.writeInt(fishSort)
        parcel.writeString(groupName)
        parcel.writeString(notice)
        parcel.writeString(faceUrl)
        parcel.writeInt(memberCount)
        parcel.writeInt(totalMemberCount)
        parcel.writeInt(maxMemberCount)
        parcel.writeInt(shutUpType)
        self.writeToParcel(parcel, 0)
        // The count comes before the entries so that createFromParcel knows how many members to
        // read and can size its list.
        parcel.writeInt(members.size)
        members.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(exitType)
    }

    companion object {
        private val EMPTY = ChatGroupInfo()

        /**
         * Returns the same shared default instance on every call.
         */
        fun empty() = EMPTY

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatGroupInfo> {
            override fun createFromParcel(parcel: Parcel): ChatGroupInfo {
                val id = parcel.readInt()
                val fishpondId = parcel.readInt()
                val fishSort = parcel.readInt()
                // The !! holds for parcels written by this class, because every String it writes
                // is non-null.
                val groupName = parcel.readString()!!
                val notice = parcel.readString()!!
                val faceUrl = parcel.readString()!!
                val memberCount = parcel.readInt()
                val totalMemberCount = parcel.readInt()
                val maxMemberCount = parcel.readInt()
                val shutUpType = parcel.readInt()
                // Reads the bytes of self inline at this point, as writeToParcel wrote them there.
                val self = GroupSelfInfo.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val members = ArrayList<GroupMemberInfo>(size)
                repeat(size) {
                    members.add(parcelCreator<GroupMemberInfo>().createFromParcel(parcel))
                }
                val exitType = parcel.readInt()
                return ChatGroupInfo(
                    id,
                    fishpondId,
                    fishSort,
                    groupName,
                    notice,
                    faceUrl,
                    memberCount,
                    totalMemberCount,
                    maxMemberCount,
                    shutUpType,
                    self,
                    members,
                    exitType
                )
            }

            override fun newArray(size: Int): Array<ChatGroupInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Marker annotations kept only in the source; no list of allowed values is attached to them
     * here.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ShutUpType

    @Retention(AnnotationRetention.SOURCE)
    annotation class ExitType
}
