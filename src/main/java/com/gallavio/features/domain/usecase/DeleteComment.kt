/*
 * Deletes one comment by choosing a repository call from two Params values: the comment type and
 * whether the comment is a reply. The four handled types and the reply flag give eight possible
 * delete methods, and run calls exactly one of them. The use case returns Unit, so a failure can
 * only be reported by the repository call itself.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CommentRepository
import com.gallavio.features.data.CommentType

import javax.inject.Inject

/**
 * 删除评论
 */
class DeleteComment @Inject constructor(
        private val repository: CommentRepository
) : UseCase<Unit, DeleteComment.Params>() {

    override fun run(params: Params) {
        with(params.type) {
            // For example, type Answer with reply true calls deleteAnswerReplyComment(commentId),
            // and reply false calls deleteAnswerComment(commentId). Any type outside the four
            // listed reaches the else branch and throws IllegalArgumentException naming that type.
            when (this) {
                CommentType.Production -> {
                    with(params) {
                        if (reply)
                            repository.deleteProductionReplyComment(commentId)
                        else repository.deleteProductionComment(commentId)
                    }
                }
                CommentType.Answer -> {
                    with(params) {
                        if (reply)
                            repository.deleteAnswerReplyComment(commentId)
                        else repository.deleteAnswerComment(commentId)
                    }
                }
                CommentType.Evaluation -> {
                    with(params) {
                        if (reply)
                            repository.deleteEvaluationReplyComment(commentId)
                        else repository.deleteEvaluationComment(commentId)
                    }
                }
                CommentType.FishpondActivity -> {
                    with(params) {
                        if (reply)
                            repository.deleteFishpondActivityReplyComment(commentId)
                        else repository.deleteFishpondActivityComment(commentId)
                    }
                }
                else -> throw IllegalArgumentException("Not support this type: ${params.type}")
            }
        }
    }

    /**
     * commentId goes unchanged to whichever repository method is chosen, and reply selects the
     * reply variant over the top-level comment variant.
     */
    data class Params(
            val type: CommentType,
            val commentId: Int,
            val reply: Boolean
    )
}
