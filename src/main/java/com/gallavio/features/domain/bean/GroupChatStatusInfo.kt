/*
 * Group chat state for one user, where the status code parsed from hasGroupChat decides whether
 * chat is forbidden, and empty() hands back one shared default.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class GroupChatStatusInfo constructor(
    @SerializedName("hasGroupChat") val forbiddenStatus: Int = GROUP_CHAT_STATUS_ALLOW,
    @SerializedName("userNickName") val nickName: String = String.empty(),
    val userId: Int = -1,
    val userNumber: String = String.empty()
) : PoJoClass {
    companion object {
        private val EMPTY = GroupChatStatusInfo()

        fun empty(): GroupChatStatusInfo = EMPTY
    }

    /**
     * Any code other than 0 counts as forbidden, so both 1 and an unexpected 2 return true.
     */
    fun isForbidden(): Boolean = forbiddenStatus != GROUP_CHAT_STATUS_ALLOW
}
