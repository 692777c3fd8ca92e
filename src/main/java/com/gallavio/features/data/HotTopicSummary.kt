package com.gallavio.features.data

import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.TopicRankInfo

internal object HotTopicSummary : (List<TopicRankInfo>) -> HotTopicListInfo {
    override operator fun invoke(it: List<TopicRankInfo>): HotTopicListInfo {
        return when {
            // The first entry's updateTime stands for the whole list; the empty check avoids
            // indexing.
            it.isEmpty() -> HotTopicListInfo.empty()
            else -> HotTopicListInfo(it[0].updateTime, it)
        }
    }
}
