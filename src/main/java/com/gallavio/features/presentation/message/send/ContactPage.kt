/*
 * Accumulates paged contact results: append returns a copy with the new entries added to the end,
 * page raised by one and hasMore replaced.
 */
package com.gallavio.features.presentation.message.send

import com.gallavio.features.domain.bean.ContactInfo

data class ContactPage(
    val list: List<ContactInfo> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false
) {
    /**
     * From empty(), appending 10 entries with hasMore true gives 10 items at page 1.
     */
    fun append(list: List<ContactInfo>, hasMore: Boolean): ContactPage =
        copy(
            (this.list + list),
            page = this.page + 1,
            hasMore = hasMore
        )

    override fun toString(): String = "(size: ${list.size}, page: $page, hasMore: $hasMore)"

    companion object {
        private val EMPTY = ContactPage()
        fun empty(): ContactPage = EMPTY
    }
}
