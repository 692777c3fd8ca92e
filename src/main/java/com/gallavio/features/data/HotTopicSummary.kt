/*
 * Builds a hot topic list whose update time comes from the first rank.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.TopicRankInfo

internal object HotTopicSummary : (List<TopicRankInfo>) -> HotTopicListInfo {
    override operator fun invoke(ranks: List<TopicRankInfo>): HotTopicListInfo {
        return when {
            // Checked first so an empty list never reaches ranks[0].
            ranks.isEmpty() -> HotTopicListInfo.empty()
            else -> HotTopicListInfo(ranks[0].updateTime, ranks)
        }
    }
}
