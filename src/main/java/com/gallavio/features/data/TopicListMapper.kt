/*
 * Converts each topic detail to a TopicInfo via toTopicInfo, filling a new list presized to the
 * input so results keep the input order.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.bean.TopicInfo

/**
 * RemoteRepository.Network.getTopicList
 */
internal object TopicListMapper : (List<TopicDetailInfo>) -> List<TopicInfo> {

    override fun invoke(topics: List<TopicDetailInfo>): List<TopicInfo> {
        return ArrayList<TopicInfo>(topics.size).also { result ->
            topics.forEach { topic -> result.add(topic.toTopicInfo()) }
        }
    }

}
