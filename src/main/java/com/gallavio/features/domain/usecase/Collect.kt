/*
 * Flips an item's collected state on the server, then mirrors the flip on the same object that it
 * returns.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.CollectInfo
import com.gallavio.features.domain.bean.ProductionInfo
import javax.inject.Inject

class Collect @Inject constructor(private val repository: RemoteRepository) :
    UseCase<CollectInfo, Collect.Params>() {
    override fun run(params: Params): CollectInfo {
        // Every request sends the negation of isCollected, which asks for the opposite of the
        // current state.
        if (params.item is ProductionInfo) {
            if (params.item.type == ProductionType.Question) {
                repository.collectQuestion(
                    params.item.id,
                    params.item.userId,
                    !params.item.isCollected
                )
            } else {
                repository.collectProduction(
                    params.item.id,
                    params.item.userId,
                    !params.item.isCollected
                )
            }
            // The local toggle runs only after the repository call returns, so a call that throws
            // leaves the item's state as it was.
            params.item.toggleCollect()
        } else if (params.item is AnswerInfo) {
            repository.collectAnswer(
                params.item.id,
                params.item.questionId,
                params.item.userId,
                !params.item.isCollected
            )
            params.item.toggleCollect()
        }
        // An item that is neither a ProductionInfo nor an AnswerInfo gets no request and comes
        // back unchanged.
        return params.item
    }

    data class Params(val item: CollectInfo)
}
