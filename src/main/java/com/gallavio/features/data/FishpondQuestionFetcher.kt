/*
 * Requests one page of a fishpond's questions through the network API. It then passes them to
 * FishpondQuestionCurrentUser, which reads the current user back from this fetcher's network.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

internal class FishpondQuestionFetcher(
        val network: RemoteRepository.Network,
        private val fishpondId: Int,
        private val page: Int,
        private val offset: Int
) : (UserInfo) -> List<ProductionInfo> {
    override operator fun invoke(user: UserInfo): List<ProductionInfo> {
        // fishpondId is sent as "fishCircleId" and offset as "rows"; the empty list and the mapper
        // go to the imported invoke extension.
        return network.api.getFishpondQuestionList(query(
                "fishCircleId" to fishpondId,
                "page" to page,
                "rows" to offset
        )).invoke(emptyList<ProductionInfo>(), FishpondQuestionCurrentUser(this))
    }
}
