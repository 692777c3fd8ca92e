/*
 * Loads one page of replies to a comment, choosing the repository call by comment type and passing
 * filterIds, commentId, page and offset through unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CommentRepository
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.ReplyCommentInfo

import javax.inject.Inject

class GetReplyComments @Inject constructor(
    private val repository: CommentRepository
) : UseCase<List<ReplyCommentInfo>, GetReplyComments.Params>() {

    override fun run(params: Params): List<ReplyCommentInfo> {
        // Only four comment types are served; any other CommentType throws
        // IllegalArgumentException before the repository is called.
        val list = when (params.type) {
            CommentType.Production -> repository.getProductionReplyComments(params.filterIds, params.commentId, params.page, params.offset)
            CommentType.Answer -> repository.getAnswerReplyComments(params.filterIds, params.commentId, params.page, params.offset)
            CommentType.Evaluation -> repository.getEvaluationReplyComments(params.filterIds, params.commentId, params.page, params.offset)
            CommentType.FishpondActivity -> repository.getFishpondActivityReplyComments(params.filterIds, params.commentId, params.page, params.offset)
            else -> throw IllegalArgumentException("Not support this type: ${params.type}")
        }

        // Each reply is stamped in place with the requested type, so callers can later tell which
        // kind of comment it answers; the same objects are returned, not copies.
        return list.map {
            it.apply { type = params.type }
        }
    }

    data class Params(val type: CommentType,
                      val filterIds: List<Int>,
                      val commentId: Int,
                      val page: Int,
                      val offset: Int)
}
