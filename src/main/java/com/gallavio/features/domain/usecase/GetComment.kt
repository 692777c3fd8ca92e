/*
 * Fetches a comment from the comment repository, choosing the call by comment type and then
 * passing that type to the result before returning it. Four types are supported; any other type
 * throws IllegalArgumentException naming it.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CommentRepository
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.CommentInfo
import javax.inject.Inject

/**
 * @Description 获取指定类型的评论
 */
class GetComment @Inject constructor(private val repository: CommentRepository) :
        UseCase<CommentInfo, GetComment.Params>() {
    override fun run(params: Params): CommentInfo {
        // Each branch sends the same commentId and replyId; only the repository method changes,
        // for example Answer with (7, 3) calls getAnswerComment(7, 3).
        val comment: CommentInfo = when (params.type) {
            CommentType.Production -> repository.getProductionComment(params.commentId, params.replyId)
            CommentType.Answer -> repository.getAnswerComment(params.commentId, params.replyId)
            CommentType.Evaluation ->
                repository.getEvaluationComment(params.commentId, params.replyId)
            CommentType.FishpondActivity ->
                repository.getFishpondActivityComment(params.commentId, params.replyId)
            else -> throw IllegalArgumentException("Not support this type: ${params.type}")
        }
        // The type is applied after the fetch, so the result takes on the type the caller asked
        // for, whichever branch produced it.
        comment.updateType(params.type)
        return comment
    }

    /**
     * replyId is always forwarded alongside commentId, even when a caller has no reply to target.
     */
    data class Params(val type: CommentType, val commentId: Int, val replyId: Int)
}
