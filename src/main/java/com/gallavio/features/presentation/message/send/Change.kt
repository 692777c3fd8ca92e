/*
 * Sealed set of BaseChange results: loaded contact lists for attention, recent, chat groups and
 * search, plus failure, loading, searching, cleared and idle markers.
 */
package com.gallavio.features.presentation.message.send

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ContactInfo

sealed class Change : BaseChange {
    data class AttentionList(val attention: List<ContactInfo>) : Change() {
        // ten or more entries mean another page may follow
        fun hasMore(): Boolean = attention.size >= 10
    }

    data class RecentList(val recent: List<ContactInfo>) : Change()

    data class ChatGroupList(val groupList: List<ContactInfo>) : Change()

    data class SearchResult(val result: List<ContactInfo>) : Change() {
        // ten or more entries mean another page may follow
        fun hasMore(): Boolean = result.size >= 10
    }

    /**
     * Wraps the thrown error so it travels as an ordinary change instead of propagating.
     */
    data class Failure(val failure: Throwable) : Change()

    /**
     * Three separate loading markers let a first load, a next-page fetch and a group-list fetch be
     * told apart.
     */
    object Loading : Change()
    object NextPageLoading : Change()
    object GroupListLoading : Change()

    /**
     * Searching carries the query text, while SearchResultCleared carries nothing.
     */
    data class Searching(val text: String) : Change()
    object SearchResultCleared : Change()

    object Idle : Change()

    override fun toString() = obfuscatedString
}
