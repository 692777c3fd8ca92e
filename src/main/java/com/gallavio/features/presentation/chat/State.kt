/*
 * Immutable view state for searching group members: the latest change, the query text, the full
 * member list and the matches found for that query.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.extension.empty
import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.MatchResultInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change = Change.Idle,
    val queryText: String = String.empty(),
    val members: List<GroupMemberInfo> = emptyList(),
    val searchResult: List<MatchResultInfo<GroupMemberInfo>> = emptyList(),
) : BaseState {
    override fun toString(): String {
        // Prints list sizes instead of contents, so one log line stays short however many members
        // or matches there are.
        return "${this.obfuscatedString}: (${change.present} members: ${members.size}, queryText: $queryText, searchResult: ${searchResult.size})"
    }

    companion object {
        /**
         * Shared instance with every field at its default: idle change, empty query and both lists
         * empty.
         */
        val idle = State()
    }
}
