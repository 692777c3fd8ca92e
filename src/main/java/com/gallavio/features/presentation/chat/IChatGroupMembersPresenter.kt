/*
 * Actions a group member row calls back into: restrict a member, open their page, and check the
 * viewer's admin rights.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.features.domain.bean.GroupMemberInfo

interface IChatGroupMembersPresenter {
    fun forbidden(member: GroupMemberInfo)
    fun toUser(member: GroupMemberInfo)
    fun isAdmin(): Boolean
}
