/*
 * Bundles topic ranking entries with their update time so the bundle can be shown as an adapter
 * item.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.emptyDate
import com.gallavio.core.ui.adapter.BaseItem
import java.util.Date

data class HotTopicListInfo(
    val updateTime: Date = emptyDate(),
    val list: List<TopicRankInfo> = listOf(),
) : PoJoClass, BaseItem {
    companion object {
        private val EMPTY = HotTopicListInfo()

        /**
         * Every call returns the same cached default instance.
         */
        fun empty(): HotTopicListInfo {
            return EMPTY
        }
    }
}
