/*
 * Splits one collect-count response into three per-type entries (Production, Answer, Question) and
 * also caches the overall total on the shared network profile.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.CollectCountInfo
import com.gallavio.features.domain.bean.CollectCountResultInfo
import com.gallavio.features.domain.bean.CollectType

internal class CollectCountsMapper(private val owner: UserCollectCountsFetcher) :
    (CollectCountResultInfo) -> List<CollectCountInfo> {
    override fun invoke(result: CollectCountResultInfo): List<CollectCountInfo> {
        // The total is written before the list is built, and each call overwrites the value cached
        // by the previous one.
        owner.network.profile.collectCount = result.collectCount
        return listOf(
            CollectCountInfo(CollectType.Production, result.productionCollectCount),
            CollectCountInfo(CollectType.Answer, result.answerCollectCount),
            CollectCountInfo(CollectType.Question, result.questionCollectCount),
        )
    }
}
