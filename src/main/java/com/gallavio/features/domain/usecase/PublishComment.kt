/*
 * Publishes a comment or reply on an item through CommentRepository and returns the created item
 * with its comment type set. run picks one of twelve repository calls from three inputs: the
 * CommentType (Production, Answer, Evaluation or FishpondActivity), whether it is a reply, and
 * whether a positive target user id is given. The SpanText is converted to rich text just before
 * the chosen call. The returned ItemInfo is then stamped with the same type before it is handed
 * back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CommentRepository
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.ReplyCommentInfo
import com.gallavio.features.domain.bean.SpanText

import javax.inject.Inject

class PublishComment @Inject constructor(private val repository: CommentRepository) :
    UseCase<ItemInfo, PublishComment.Params>() {

    override fun run(params: Params): ItemInfo {
        // Any CommentType other than the four handled here throws IllegalArgumentException before
        // the repository is called, so a new type needs its own branch here.
        val info: ItemInfo = when (params.type) {
            CommentType.Production -> {
                if (params.reply) {
                    // A reply is addressed to a user only when toUserId is positive; the default
                    // -1, or 0, selects the plain reply call, which takes no user id. Example:
                    // reply = true and toUserId = 42 calls publishProductionReplyToUser(itemId,
                    // 42, rich text).
                    if (params.toUserId > 0) repository.publishProductionReplyToUser(
                        params.itemId,
                        params.toUserId,
                        params.text.toRichText()
                    )
                    else repository.publishProductionReplyComment(
                        params.itemId,
                        params.text.toRichText()
                    )
                } else {
                    repository.publishProductionComment(params.itemId, params.text.toRichText())
                }
            }
            CommentType.Answer -> {
                if (params.reply) {
                    if (params.toUserId > 0) repository.publishAnswerReplyToUser(
                        params.itemId,
                        params.toUserId,
                        params.text.toRichText()
                    )
                    else repository.publishAnswerReplyComment(
                        params.itemId,
                        params.text.toRichText()
                    )
                } else {
                    repository.publishAnswerComment(params.itemId, params.text.toRichText())
                }
            }
            CommentType.Evaluation -> {
                if (params.reply) {
                    if (params.toUserId > 0) repository.publishEvaluationReplyToUser(
                        params.itemId,
                        params.toUserId,
                        params.text.toRichText()
                    )
                    else repository.publishEvaluationReplyComment(
                        params.itemId,
                        params.text.toRichText()
                    )
                } else {
                    repository.publishEvaluationComment(params.itemId, params.text.toRichText())
                }
            }
            CommentType.FishpondActivity -> {
                if (params.reply) {
                    if (params.toUserId > 0) repository.publishFishpondActivityReplyToUser(
                        params.itemId,
                        params.toUserId,
                        params.text.toRichText()
                    )
                    else repository.publishFishpondActivityReplyComment(
                        params.itemId,
                        params.text.toRichText()
                    )
                } else {
                    repository.publishFishpondActivityComment(
                        params.itemId,
                        params.text.toRichText()
                    )
                }
            }
            else -> throw IllegalArgumentException("Not support this type: ${params.type}")
        }
        // The repository result is retyped with params.type: CommentInfo through updateType,
        // ReplyCommentInfo by assigning its type field; any other ItemInfo subtype is returned
        // unchanged.
        when (info) {
            is CommentInfo -> info.updateType(params.type)
            is ReplyCommentInfo -> info.type = params.type
        }
        return info
    }

    /**
     * toUserId is read only when reply is true; for a top-level comment it is ignored.
     */
    data class Params(
        val type: CommentType, val itemId: Int, val text: SpanText, val reply: Boolean,
        val toUserId: Int = -1
    )
}
