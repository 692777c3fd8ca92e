package com.gallavio.features.data

import com.gallavio.features.domain.bean.TopicDetailInfo

/**
 * 检测专题是否非空。
 */
object CheckTopicLambda : (TopicDetailInfo) -> Boolean {
    /**
     * 执行
     */
    override fun invoke(topic: TopicDetailInfo) = topic.isNotEmpty()
}
