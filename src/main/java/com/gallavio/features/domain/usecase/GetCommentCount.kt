/*
 * Counts comments on one item, choosing the repository call by comment type. It handles the same
 * four types as GetComment and throws for any other.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CommentRepository
import com.gallavio.features.data.CommentType
import javax.inject.Inject

/**
 * @Description 获取评论数量
 */
class GetCommentCount @Inject constructor(private val repository: CommentRepository) :
        UseCase<Int, GetCommentCount.Params>() {
    override fun run(params: Params): Int {
        // For example, Evaluation with itemId 12 returns getEvaluationCommentCount(12). An
        // unsupported type throws instead of returning zero.
        return when (params.type) {
            CommentType.Production -> repository.getProductionCommentCount(params.itemId)
            CommentType.Answer -> repository.getAnswerCommentCount(params.itemId)
            CommentType.Evaluation -> repository.getEvaluationCommentCount(params.itemId)
            CommentType.FishpondActivity ->
                repository.getFishpondActivityCommentCount(params.itemId)
            else -> throw IllegalArgumentException("Not support this type: ${params.type}")
        }
    }

    /**
     * itemId names the commented item, not a comment, unlike the ids in GetComment.Params.
     */
    data class Params(val type: CommentType, val itemId: Int)
}
