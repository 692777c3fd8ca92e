/*
 * Holds the search screen's state as an immutable value that the view model's reducer replaces
 * through copy. The idle instance, carrying Change.Idle and all defaults, is the starting point.
 * items() flattens records and hot topics into one list of adapter items.
 */
package com.gallavio.features.presentation.search

import com.gallavio.core.extension.empty
import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.SearchHeaderInfo
import com.gallavio.features.domain.bean.SearchRecordInfo
import com.gallavio.features.domain.bean.SearchResultInfo
import com.ww.roxie.BaseState

/**
 * Search UI State
 */

data class State(
    val change: Change,
    val type: Int = 1,
    val records: List<SearchRecordInfo> = emptyList(),
    val hotTopics: HotTopicListInfo = HotTopicListInfo.empty(),
    val text: String = String.empty(),
    val result: SearchResultInfo = SearchResultInfo.empty(),
    val failure: Throwable? = null
) : BaseState {
    companion object {
        val idle = State(Change.Idle)
    }

    /**
     * Prints sizes for records and hot topics rather than their contents, while text, result and
     * failure appear in full.
     */
    override fun toString(): String {
        return "$obfuscatedString: " +
                "(${change.present} " +
                "type: $type, " +
                "records: ${records.size}, " +
                "hotTopics: ${hotTopics.list.size}, " +
                "text: $text, " +
                "result: $result," +
                "failure: $failure)"
    }

    /**
     * The order is the history header, then each record, then the hot topics as a single item. For
     * example, 2 records plus non-empty topics gives 4 items. An empty section adds nothing, not
     * even its header.
     */
    fun items(): List<BaseItem> {
        val list = mutableListOf<BaseItem>()
        if (records.isNotEmpty()) {
            list.add(SearchHeaderInfo.history)
            list.addAll(records)
        }
        if (hotTopics.list.isNotEmpty()) {
            list.add(hotTopics)
        }
        return list
    }
}
