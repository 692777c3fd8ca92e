/*
 * Lists every state change the search flow can emit. Loading, Idle and Complete are markers with
 * no data. The data classes carry a started history load, a failure, the typed text, results,
 * history records or hot topics.
 */
package com.gallavio.features.presentation.search

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.SearchRecordInfo
import com.gallavio.features.domain.bean.SearchResultInfo

sealed class Change : BaseChange {
    /**
     * Only the objects use this override, because each data class below gets a generated toString
     * that lists its fields.
     */
    override fun toString() = getObfuscatedString(this)

    object Loading : Change()
    object Idle : Change()
    object Complete : Change()
    data class Started(val type: Int) : Change()
    data class Failure(val failure: Throwable) : Change()
    data class Searching(val text: String) : Change()
    data class SearchResult(val result: SearchResultInfo) : Change()
    data class SearchRecords(val records: List<SearchRecordInfo>) : Change()
    data class SearchRecordsUpdated(val records: List<SearchRecordInfo>) : Change()
    data class HotTopics(val hotTopics: HotTopicListInfo) : Change()
}
