/*
 * Flags each question whose userId matches the user held by the fetcher's network, changing the
 * items in place.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo

internal class FishpondQuestionCurrentUser(
        private val fetcher: FishpondQuestionFetcher
) : (List<ProductionInfo>) -> List<ProductionInfo> {
    override operator fun invoke(questions: List<ProductionInfo>): List<ProductionInfo> {
        // The user id is read from the network at call time, once per item.
        questions.forEach { info ->
            info.isCurrentUser = info.userId == fetcher.network.user.id
        }
        return questions
    }
}
