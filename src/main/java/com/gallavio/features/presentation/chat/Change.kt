/*
 * A closed set of BaseChange variants describing member-list and search updates, each carrying its
 * payload, such as a query, members, matches or an error.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.MatchResultInfo

sealed class Change : BaseChange {

    object Idle : Change()

    data class Searching(val queryText: String) : Change()

    data class Members(val items: List<GroupMemberInfo>) : Change()

    data class SearchResult(val items: List<MatchResultInfo<GroupMemberInfo>>) : Change()

    /**
     * Carries the members and the search matches together, so both lists arrive in one change.
     */
    data class RefreshMembers(
        val members: List<GroupMemberInfo>,
        val searchResult: List<MatchResultInfo<GroupMemberInfo>>
    ) : Change()

    /**
     * Wraps the thrown error as is.
     */
    data class Failure(val failure: Throwable) : Change()

    object Loading : Change()

    object SearchCleared : Change()
}
