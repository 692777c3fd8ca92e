/*
 * Sends a like or unlike request for one of several item kinds, choosing the repository call from
 * the item's runtime type and, for comments and replies, from its CommentType. After the request,
 * toggleLike is called on the same object and that object is returned, so the caller gets back the
 * instance it passed in, now updated.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ReplyCommentInfo

import javax.inject.Inject

class Like @Inject constructor(private val repository: RemoteRepository) : UseCase<LikeInfo, Like.Params>() {

    override fun run(params: Params): LikeInfo {
        // A LikeInfo that matches none of these types sends no request, is not toggled and comes
        // back unchanged.
        when (params.item) {
            is ProductionInfo -> {
                // The value sent is !isLike, the state wanted after this call, read before
                // toggleLike runs; toggling first would send the current state. fromRecommend is
                // passed only for productions.
                repository.likeProduction(params.item.id, params.item.userId, !params.item.isLike, params.fromRecommend)
                params.item.toggleLike()
            }
            is EvaluationInfo -> {
                repository.likeEvaluation(params.item.id, !params.item.isLike)
                params.item.toggleLike()
            }
            is AnswerInfo -> {
                repository.likeAnswer(params.item.id, params.item.questionId, params.item.userId, !params.item.isLike)
                params.item.toggleLike()
            }
            is CommentInfo -> {
                // Comments are split by the kind of thing they belong to; a comment type not
                // listed here sends no request.
                when (params.item.type) {
                    CommentType.Production -> repository.likeProductionComment(params.item.id, params.item.userId, !params.item.isLike)
                    CommentType.Answer -> repository.likeAnswerComment(params.item.id, params.item.userId, !params.item.isLike)
                    CommentType.Evaluation -> repository.likeEvaluationComment(params.item.id, params.item.userId, !params.item.isLike)
                    CommentType.FishpondActivity -> repository.likeFishpondActivityComment(params.item.id, params.item.userId, !params.item.isLike)
                    else -> Unit
                }
                params.item.toggleLike()
            }
            is ReplyCommentInfo -> {
                // Reply requests send only the reply id and the new state, with no user id, unlike
                // top level comments.
                when (params.item.type) {
                    CommentType.Production -> repository.likeProductionReplyComment(params.item.id, !params.item.isLike)
                    CommentType.Answer -> repository.likeAnswerReplyComment(params.item.id, !params.item.isLike)
                    CommentType.Evaluation -> repository.likeEvaluationReplyComment(params.item.id, !params.item.isLike)
                    CommentType.FishpondActivity -> repository.likeFishpondActivityReplyComment(params.item.id, !params.item.isLike)
                    else -> Unit
                }
                params.item.toggleLike()
            }
        }
        return params.item
    }

    data class Params(val item: LikeInfo, val fromRecommend: Boolean)
}
