/*
 * Group chat member as Gson parses it. Server fields are renamed with SerializedName, and
 * hasTalent and talentType go through their own adapters. The derived flags read groupRole and
 * forbiddenType.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.utils.Role
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A member of a group chat. forbiddenType is the ban in force: 0 none, 1 chat, 2 login.
 */
@Parcelize
data class GroupMemberInfo(
    val id: Int = -1,
    val groupChatId: Int = -1,
    @SerializedName("groupUserId") val userId: Int = -1,
    val nickName: String = String.empty(),
    val faceUrl: String = String.empty(),
    val groupRole: Int = 3,
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasTalent") val isTalent: Boolean = false,
    @JsonAdapter(Role.JsonAdapter::class) @SerializedName("talentType") val role: Role = Role.COMMON,
    val activeStatus: Int = 0,
    @SerializedName("bannedType") var forbiddenType: Int = 0
) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    /**
     * Roles -1 and 2 are the group's admins, as in GroupSelfInfo.
     */
    val isAdmin: Boolean get() = groupRole == -1 || groupRole == 2

    /**
     * forbiddenType is the only var, so a ban can change in place and these flags follow it. Only
     * the values 1 and 2 set them.
     */
    val isForbiddenChat: Boolean get() = forbiddenType == FORBIDDEN_CHAT

    val isForbiddenLogin: Boolean get() = forbiddenType == FORBIDDEN_LOGIN

    companion object {
        const val FORBIDDEN_CHAT = 1
        const val FORBIDDEN_LOGIN = 2

        /**
         * Every empty() call shares this one instance, so a change to its mutable forbiddenType
         * would show in all of them.
         */
        private val EMPTY = GroupMemberInfo()

        fun empty() = EMPTY
    }
}
