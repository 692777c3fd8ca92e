/*
 * Defines the actions, built on roxie's BaseAction, for loading a chat group's members, searching
 * them by text, clearing that search and removing one member.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    data class LoadMembers(val groupInfo: ChatGroupInfo) : Action()

    data class Search(val queryText: String) : Action()

    object ClearSearch : Action()

    data class RemoveMember(val member: GroupMemberInfo) : Action()

    override fun toString(): String = present
}
