/*
 * Marks each topic production as the current user's when its userId equals the given user's id,
 * mutating items in place and returning the same list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getTopicProductions
 */
internal class TopicProductionsMapper(private val user: UserInfo) :
    (List<ProductionInfo>) -> List<ProductionInfo> {
    override fun invoke(productions: List<ProductionInfo>): List<ProductionInfo> {
        productions.forEach { production ->
            production.isCurrentUser = production.userId == user.id
        }
        return productions
    }
}
