/*
 * Fetches a page of comments for one item, choosing the repository query by comment kind and then
 * stamping that kind onto each returned CommentInfo. Params carries the kind, the item and comment
 * ids, and the page and offset. These are passed unchanged to whichever of the four repository
 * calls matches the kind.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CommentRepository
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.CommentInfo

import javax.inject.Inject

class GetComments @Inject constructor(
    private val repository: CommentRepository
) : UseCase<List<CommentInfo>, GetComments.Params>() {

    override fun run(params: Params): List<CommentInfo> {
        val commentList = when (params.type) {
            CommentType.Production -> {
                repository.getProductionComments(params.itemId, params.commentId, params.page, params.offset)
            }
            CommentType.Answer -> {
                repository.getAnswerComments(params.itemId, params.commentId, params.page, params.offset)
            }
            CommentType.Evaluation -> {
                repository.getEvaluationComments(params.itemId, params.commentId, params.page, params.offset)
            }
            CommentType.FishpondActivity -> {
                repository.getFishpondActivityComments(params.itemId, params.commentId, params.page, params.offset)
            }
            else -> {
                // Kinds other than the four above fail here instead of yielding an empty list, so
                // a new CommentType needs its own branch before it can be fetched.
                throw IllegalArgumentException("Not support this type: ${params.type}")
            }
        }
        // Each element is replaced by what updateType returns for params.type, keeping the
        // repository's order.
        return commentList.map {
            it.updateType(params.type)
        }
    }

    /**
     * The five fields go straight to the repository in the order type-selected call, itemId,
     * commentId, page, offset, with no range checks here.
     */
    data class Params(
        val type: CommentType,
        val itemId: Int,
        val commentId: Int,
        val page: Int,
        val offset: Int
    )

}
