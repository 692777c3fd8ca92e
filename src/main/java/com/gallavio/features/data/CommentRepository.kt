/*
 * Declares comment operations for four kinds of commented content and implements them in Network,
 * which turns each call into exactly one api request wrapped in ensure. Reads, counts and deletes
 * build parameters with the imported query helper, and publishes build them with the body helper.
 * Each helper maps arguments onto string keys from the companion object. Optional arguments choose
 * the request variant: a positive id or a non-empty filter list adds a key, and otherwise the key
 * is left out. The request result is then passed through the imported invoke operator, given an
 * empty value of the method's return type, or no argument for deletes.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.ReplyCommentInfo

import javax.inject.Inject

/**
 * The four groups below share one shape but call different api methods and send different parent
 * and comment keys; only the production and answer groups have an author-comments method.
 */
interface CommentRepository {

    /**
     * Production group: Network sends the production id under videoId, and sends the comment id
     * under proCommentId for reply lists and reply posts.
     */
    fun getProductionComment(commentId: Int, replyId: Int): CommentInfo
    fun getProductionAuthorComments(productionId: Int, commentId: Int): List<CommentInfo>
    fun getProductionComments(productionId: Int, commentId: Int, page: Int, offset: Int): List<CommentInfo>
    fun getProductionReplyComments(filterIds: List<Int>, commentId: Int, page: Int, offset: Int): List<ReplyCommentInfo>
    fun publishProductionComment(productionId: Int, content: String): CommentInfo
    fun publishProductionReplyComment(commentId: Int, content: String): ReplyCommentInfo
    fun publishProductionReplyToUser(commentId: Int, toUserId: Int, content: String): ReplyCommentInfo
    fun deleteProductionComment(commentId: Int)
    fun deleteProductionReplyComment(commentId: Int)
    fun getProductionCommentCount(productionId: Int) : Int

    /**
     * Answer group: the parent id goes out under answerId, and replies key their comment under
     * answerCommentId.
     */
    fun getAnswerComment(commentId: Int, replyId: Int): CommentInfo
    fun getAnswerAuthorComments(answerId: Int, commentId: Int): List<CommentInfo>
    fun getAnswerComments(answerId: Int, commentId: Int, page: Int, offset: Int): List<CommentInfo>
    fun getAnswerReplyComments(filterIds: List<Int>, commentId: Int, page: Int, offset: Int): List<ReplyCommentInfo>
    fun publishAnswerComment(answerId: Int, content: String): CommentInfo
    fun publishAnswerReplyComment(commentId: Int, content: String): ReplyCommentInfo
    fun publishAnswerReplyToUser(commentId: Int, toUserId: Int, content: String): ReplyCommentInfo
    fun deleteAnswerComment(commentId: Int)
    fun deleteAnswerReplyComment(commentId: Int)
    fun getAnswerCommentCount(answerId: Int) : Int

    /**
     * Evaluation group: the evaluation id goes out under testId and the comment id under
     * testCommentId; this group has no author-comments call.
     */
    fun getEvaluationComment(commentId: Int, replyId: Int): CommentInfo
    fun getEvaluationComments(evaluationId: Int, commentId: Int, page: Int, offset: Int): List<CommentInfo>
    fun getEvaluationReplyComments(filterIds: List<Int>, commentId: Int, page: Int, offset: Int): List<ReplyCommentInfo>
    fun publishEvaluationComment(evaluationId: Int, content: String): CommentInfo
    fun publishEvaluationReplyComment(commentId: Int, content: String): ReplyCommentInfo
    fun publishEvaluationReplyToUser(commentId: Int, toUserId: Int, content: String): ReplyCommentInfo
    fun deleteEvaluationComment(commentId: Int)
    fun deleteEvaluationReplyComment(commentId: Int)
    fun getEvaluationCommentCount(evaluationId: Int) : Int

    /**
     * Fishpond activity group: the activity id goes out under activityId and the comment id under
     * activityCommentId; like evaluations, it has no author-comments call.
     */
    fun getFishpondActivityComment(commentId: Int, replyId: Int): CommentInfo
    fun getFishpondActivityComments(activityId: Int, commentId: Int, page: Int, offset: Int): List<CommentInfo>
    fun getFishpondActivityReplyComments(filterIds: List<Int>, commentId: Int, page: Int, offset: Int): List<ReplyCommentInfo>
    fun publishFishpondActivityComment(activityId: Int, content: String): CommentInfo
    fun publishFishpondActivityReplyComment(commentId: Int, content: String): ReplyCommentInfo
    fun publishFishpondActivityReplyToUser(commentId: Int, toUserId: Int, content: String): ReplyCommentInfo
    fun deleteFishpondActivityComment(commentId: Int)
    fun deleteFishpondActivityReplyComment(commentId: Int)
    fun getFishpondActivityCommentCount(activityId: Int) : Int

    /**
     * Network implements GlobalInterface by delegating its members to the injected global
     * instance, so those members can be called unqualified anywhere in this class.
     */
    class Network @Inject constructor(private val global: GlobalInterface)
        : CommentRepository, GlobalInterface by global {

        /**
         * The companion is internal but every constant in it is private, so only Network's own
         * code can use these keys.
         */
        internal companion object {
            /**
             * id always carries a comment id; the other keys name the parent content, with testId
             * used for evaluations and videoId for productions.
             */
            private const val PARAMS_ID = "id"
            private const val PARAMS_VIDEO_ID = "videoId"
            private const val PARAMS_TEST_ID = "testId"
            private const val PARAMS_ANSWER_ID = "answerId"
            private const val PARAMS_ACTIVITY_ID = "activityId"

            /**
             * One comment-id key per group, used by the reply list and reply publish requests of
             * that group.
             */
            private const val PARAMS_ANSWER_COMMENT_ID = "answerCommentId"
            private const val PARAMS_ACTIVITY_COMMENT_ID = "activityCommentId"
            private const val PARAMS_PRO_COMMENT_ID = "proCommentId"
            private const val PARAMS_TEST_COMMENT_ID = "testCommentId"

            private const val PARAMS_REPLY_ID = "replyId"
            private const val PARAMS_COMMENT_DETAIL = "commentDetail"
            private const val PARAMS_REPLY_CONTENT = "replyContent"
            /**
             * excludeArrId carries the filter list as a single comma-joined string, and toUserId
             * is added only by the reply-to-user publishes.
             */
            private const val PARAMS_EXCLUDE_ARR_ID = "excludeArrId"
            private const val PARAMS_TO_USER_ID = "toUserId"

            /**
             * Every paged comment list and author list sends hasDel as the constant 1; rows
             * carries the argument the methods name offset.
             */
            private const val PARAMS_HAS_DEL = "hasDel"
            private const val PARAMS_PAGE = "page"
            private const val PARAMS_ROWS = "rows"
        }

        /**
         * A positive replyId adds replyId to the query, while zero or a negative value sends only
         * the comment id. Example: (15, 0) sends id=15, and (15, 4) sends id=15 and replyId=4.
         */
        override fun getProductionComment(commentId: Int, replyId: Int): CommentInfo {
            // The invoke operator applies to whichever call the if expression yields, so both
            // variants receive the same empty CommentInfo argument.
            return ensure {
                if (replyId > 0) {
                    api.getProductionComment(query(PARAMS_ID to commentId, PARAMS_REPLY_ID to replyId))
                } else {
                    api.getProductionComment(query(PARAMS_ID to commentId))
                }(CommentInfo.empty())
            }
        }

        /**
         * A positive commentId adds id next to videoId. Example: (8, 0) sends videoId=8 and
         * hasDel=1, and (8, 5) also sends id=5.
         */
        override fun getProductionAuthorComments(productionId: Int,
                                                 commentId: Int): List<CommentInfo> {
            return ensure {
                if (commentId > 0) {
                    api.getProductionAuthorComments(query(PARAMS_ID to commentId, PARAMS_VIDEO_ID to productionId, PARAMS_HAS_DEL to 1))
                } else {
                    api.getProductionAuthorComments(query(PARAMS_VIDEO_ID to productionId, PARAMS_HAS_DEL to 1))
                }(emptyList())
            }
        }

        /**
         * page goes out as page and offset goes out as rows. Example: (8, 0, 2, 20) sends
         * videoId=8, page=2, rows=20 and hasDel=1, and a positive commentId also adds id.
         */
        override fun getProductionComments(productionId: Int, commentId: Int, page: Int, offset: Int): List<CommentInfo> {
            return ensure {
                if (commentId > 0) {
                    api.getProductionComments(query(PARAMS_ID to commentId, PARAMS_VIDEO_ID to productionId,
                            PARAMS_PAGE to page, PARAMS_ROWS to offset, PARAMS_HAS_DEL to 1))
                } else {
                    api.getProductionComments(query(PARAMS_VIDEO_ID to productionId, PARAMS_PAGE to page, PARAMS_ROWS to offset, PARAMS_HAS_DEL to 1))
                }(emptyList())
            }
        }

        /**
         * A non-empty filterIds list is joined with commas under excludeArrId, so [3, 7] becomes
         * "3,7"; an empty list leaves the key out entirely. Unlike the comment lists, this query
         * has no hasDel.
         */
        override fun getProductionReplyComments(filterIds: List<Int>, commentId: Int,
                                                page: Int, offset: Int): List<ReplyCommentInfo> {
            return ensure {
                if (filterIds.isNotEmpty()) {
                    api.getProductionReplyComments(query(PARAMS_EXCLUDE_ARR_ID to filterIds.joinToString(separator = ","),
                            PARAMS_PRO_COMMENT_ID to commentId, PARAMS_PAGE to page, PARAMS_ROWS to offset))
                } else {
                    api.getProductionReplyComments(query(PARAMS_PRO_COMMENT_ID to commentId, PARAMS_PAGE to page, PARAMS_ROWS to offset))
                }(emptyList())
            }
        }

        /**
         * Publishing puts its fields in a request body rather than a query, pairing videoId with
         * the text under commentDetail; the invoke receives an empty CommentInfo.
         */
        override fun publishProductionComment(productionId: Int, content: String): CommentInfo {
            return ensure {
                api.publishProductionComment(body(PARAMS_VIDEO_ID to productionId, PARAMS_COMMENT_DETAIL to content))(CommentInfo.empty())
            }
        }

        /**
         * A reply to a comment sends the comment id under proCommentId and the text under
         * replyContent.
         */
        override fun publishProductionReplyComment(commentId: Int, content: String): ReplyCommentInfo {
            return ensure {
                api.publishProductionReplyComment(body(PARAMS_PRO_COMMENT_ID to commentId, PARAMS_REPLY_CONTENT to content))(ReplyCommentInfo.empty())
            }
        }

        /**
         * Calls the same api method as publishProductionReplyComment; the only difference is the
         * extra toUserId field in the body.
         */
        override fun publishProductionReplyToUser(commentId: Int, toUserId: Int, content: String): ReplyCommentInfo {
            return ensure {
                api.publishProductionReplyComment(body(PARAMS_PRO_COMMENT_ID to commentId, PARAMS_TO_USER_ID to toUserId, PARAMS_REPLY_CONTENT to content))(ReplyCommentInfo.empty())
            }
        }

        /**
         * The id goes out under the generic id key; invoke is called with no argument and its
         * result is discarded, so the method returns Unit.
         */
        override fun deleteProductionComment(commentId: Int) {
            ensure {
                api.deleteProductionComment(query(PARAMS_ID to commentId))()
            }
        }

        /**
         * Reply deletion uses the same id key as comment deletion but calls its own api method.
         */
        override fun deleteProductionReplyComment(commentId: Int) {
            ensure {
                api.deleteProductionReplyComment(query(PARAMS_ID to commentId))()
            }
        }

        /**
         * The count request keys the production by videoId, as the list calls do, and its invoke
         * receives 0.
         */
        override fun getProductionCommentCount(productionId: Int): Int {
            return ensure {
                api.getProductionCommentCount(query(PARAMS_VIDEO_ID to productionId))(0)
            }
        }

        /**
         * Uses the same replyId rule as getProductionComment: a positive replyId is added, and
         * otherwise only id is sent.
         */
        override fun getAnswerComment(commentId: Int, replyId: Int): CommentInfo {
            return ensure {
                if (replyId > 0) {
                    api.getAnswerComment(query(PARAMS_ID to commentId, PARAMS_REPLY_ID to replyId))
                } else {
                    api.getAnswerComment(query(PARAMS_ID to commentId))
                }(CommentInfo.empty())
            }
        }

        /**
         * Mirrors getProductionAuthorComments, with answerId in place of videoId and hasDel=1 in
         * both variants.
         */
        override fun getAnswerAuthorComments(answerId: Int,
                                             commentId: Int): List<CommentInfo> {
            return ensure {
                if (commentId > 0) {
                    api.getAnswerAuthorComments(query(PARAMS_ID to commentId, PARAMS_ANSWER_ID to answerId, PARAMS_HAS_DEL to 1))
                } else {
                    api.getAnswerAuthorComments(query(PARAMS_ANSWER_ID to answerId, PARAMS_HAS_DEL to 1))
                }(emptyList())
            }
        }

        /**
         * A positive commentId adds id; page and rows (from offset) are always sent, together with
         * answerId and hasDel=1.
         */
        override fun getAnswerComments(answerId: Int, commentId: Int, page: Int, offset: Int): List<CommentInfo> {
            return ensure {
                if (commentId > 0) {
                    api.getAnswerComments(query(PARAMS_ID to commentId, PARAMS_ANSWER_ID to answerId,
                            PARAMS_PAGE to page, PARAMS_ROWS to offset, PARAMS_HAS_DEL to 1))
                } else {
                    api.getAnswerComments(query(PARAMS_ANSWER_ID to answerId,
                            PARAMS_PAGE to page, PARAMS_ROWS to offset, PARAMS_HAS_DEL to 1))
                }(emptyList())
            }
        }

        /**
         * Follows the same filter rule as the production replies, so [2, 9, 11] becomes "2,9,11",
         * but keys the parent comment under answerCommentId.
         */
        override fun getAnswerReplyComments(filterIds: List<Int>, commentId: Int,
                                            page: Int, offset: Int): List<ReplyCommentInfo> {
            return ensure {
                if (filterIds.isNotEmpty()) {
                    api.getAnswerReplyComments(query(PARAMS_EXCLUDE_ARR_ID to filterIds.joinToString(separator = ","),
                            PARAMS_ANSWER_COMMENT_ID to commentId, PARAMS_PAGE to page, PARAMS_ROWS to offset))
                } else {
                    api.getAnswerReplyComments(query(PARAMS_ANSWER_COMMENT_ID to commentId, PARAMS_PAGE to page, PARAMS_ROWS to offset))
                }(emptyList())
            }
        }

        /**
         * The body pairs answerId with the text under commentDetail.
         */
        override fun publishAnswerComment(answerId: Int, content: String): CommentInfo {
            return ensure {
                api.publishAnswerComment(body(PARAMS_ANSWER_ID to answerId, PARAMS_COMMENT_DETAIL to content))(CommentInfo.empty())
            }
        }

        /**
         * The body sends answerCommentId and replyContent, with no target user.
         */
        override fun publishAnswerReplyComment(commentId: Int, content: String): ReplyCommentInfo {
            return ensure {
                api.publishAnswerReplyComment(body(PARAMS_ANSWER_COMMENT_ID to commentId, PARAMS_REPLY_CONTENT to content))(ReplyCommentInfo.empty())
            }
        }

        /**
         * Calls the same api method as publishAnswerReplyComment, adding toUserId to the body.
         */
        override fun publishAnswerReplyToUser(commentId: Int, toUserId: Int, content: String): ReplyCommentInfo {
            return ensure {
                api.publishAnswerReplyComment(body(PARAMS_ANSWER_COMMENT_ID to commentId, PARAMS_TO_USER_ID to toUserId, PARAMS_REPLY_CONTENT to content))(ReplyCommentInfo.empty())
            }
        }

        /**
         * Sends the comment id under id and returns nothing from the invoke.
         */
        override fun deleteAnswerComment(commentId: Int) {
            ensure {
                api.deleteAnswerComment(query(PARAMS_ID to commentId))()
            }
        }

        /**
         * Sends the reply id under the same id key, through the answer reply delete api method.
         */
        override fun deleteAnswerReplyComment(commentId: Int) {
            ensure {
                api.deleteAnswerReplyComment(query(PARAMS_ID to commentId))()
            }
        }

        /**
         * The count request keys the answer by answerId, and its invoke receives 0.
         */
        override fun getAnswerCommentCount(answerId: Int): Int {
            return ensure {
                api.getAnswerCommentCount(query(PARAMS_ANSWER_ID to answerId))(0)
            }
        }

        /**
         * A positive replyId adds replyId next to id; zero or a negative value sends id alone.
         */
        override fun getEvaluationComment(commentId: Int, replyId: Int): CommentInfo {
            return ensure {
                if (replyId > 0) {
                    api.getEvaluationComment(query(PARAMS_ID to commentId, PARAMS_REPLY_ID to replyId))
                } else {
                    api.getEvaluationComment(query(PARAMS_ID to commentId))
                }(CommentInfo.empty())
            }
        }

        /**
         * A positive commentId adds id; testId, page, rows and hasDel=1 are sent in both variants.
         */
        override fun getEvaluationComments(evaluationId: Int, commentId: Int,
                                           page: Int, offset: Int): List<CommentInfo> {
            return ensure {
                if (commentId > 0) {
                    api.getEvaluationComments(query(PARAMS_ID to commentId, PARAMS_TEST_ID to evaluationId,
                            PARAMS_PAGE to page, PARAMS_ROWS to offset, PARAMS_HAS_DEL to 1))
                } else {
                    api.getEvaluationComments(query(PARAMS_TEST_ID to evaluationId, PARAMS_PAGE to page, PARAMS_ROWS to offset, PARAMS_HAS_DEL to 1))
                }(emptyList())
            }
        }

        /**
         * Joins non-empty filterIds into excludeArrId, and always sends testCommentId, page and
         * rows.
         */
        override fun getEvaluationReplyComments(filterIds: List<Int>, commentId: Int,
                                                page: Int, offset: Int): List<ReplyCommentInfo> {
            return ensure {
                if (filterIds.isNotEmpty()) {
                    api.getEvaluationReplyComments(query(PARAMS_EXCLUDE_ARR_ID to filterIds.joinToString(separator = ","),
                            PARAMS_TEST_COMMENT_ID to commentId, PARAMS_PAGE to page, PARAMS_ROWS to offset))
                } else {
                    api.getEvaluationReplyComments(query(PARAMS_TEST_COMMENT_ID to commentId, PARAMS_PAGE to page, PARAMS_ROWS to offset))
                }(emptyList())
            }
        }

        /**
         * The body sends the evaluation id under testId and the text under commentDetail.
         */
        override fun publishEvaluationComment(evaluationId: Int, content: String): CommentInfo {
            return ensure {
                api.publishEvaluationComment(body(PARAMS_TEST_ID to evaluationId, PARAMS_COMMENT_DETAIL to content))(CommentInfo.empty())
            }
        }

        /**
         * The body sends testCommentId with replyContent.
         */
        override fun publishEvaluationReplyComment(commentId: Int, content: String): ReplyCommentInfo {
            return ensure {
                api.publishEvaluationReplyComment(body(PARAMS_TEST_COMMENT_ID to commentId, PARAMS_REPLY_CONTENT to content))(ReplyCommentInfo.empty())
            }
        }

        /**
         * Shares the publishEvaluationReplyComment api method, adding toUserId to the body.
         */
        override fun publishEvaluationReplyToUser(commentId: Int, toUserId: Int, content: String): ReplyCommentInfo {
            return ensure {
                api.publishEvaluationReplyComment(body(PARAMS_TEST_COMMENT_ID to commentId, PARAMS_TO_USER_ID to toUserId, PARAMS_REPLY_CONTENT to content))(ReplyCommentInfo.empty())
            }
        }

        /**
         * Deletes by the comment id under id; the invoke takes no argument.
         */
        override fun deleteEvaluationComment(commentId: Int) {
            ensure {
                api.deleteEvaluationComment(query(PARAMS_ID to commentId))()
            }
        }

        /**
         * Deletes a reply by its id under id, through the evaluation reply api method.
         */
        override fun deleteEvaluationReplyComment(commentId: Int) {
            ensure {
                api.deleteEvaluationReplyComment(query(PARAMS_ID to commentId))()
            }
        }

        /**
         * The count request keys the evaluation by testId; 0 is the value handed to invoke.
         */
        override fun getEvaluationCommentCount(evaluationId: Int): Int {
            return ensure {
                api.getEvaluationCommentCount(query(PARAMS_TEST_ID to evaluationId))(0)
            }
        }

        /**
         * Uses the same replyId rule as the other single-comment reads, against the fishpond
         * activity api method.
         */
        override fun getFishpondActivityComment(commentId: Int, replyId: Int): CommentInfo {
            return ensure {
                if (replyId > 0) {
                    api.getFishpondActivityComment(query(PARAMS_ID to commentId, PARAMS_REPLY_ID to replyId))
                } else {
                    api.getFishpondActivityComment(query(PARAMS_ID to commentId))
                }(CommentInfo.empty())
            }
        }

        /**
         * A positive commentId adds id; activityId, page, rows and hasDel=1 are always sent.
         */
        override fun getFishpondActivityComments(activityId: Int, commentId: Int,
                                                 page: Int, offset: Int): List<CommentInfo> {
            return ensure {
                if (commentId > 0) {
                    api.getFishpondActivityComments(query(PARAMS_ID to commentId, PARAMS_ACTIVITY_ID to activityId,
                            PARAMS_PAGE to page, PARAMS_ROWS to offset, PARAMS_HAS_DEL to 1))
                } else {
                    api.getFishpondActivityComments(query(PARAMS_ACTIVITY_ID to activityId,
                            PARAMS_PAGE to page, PARAMS_ROWS to offset, PARAMS_HAS_DEL to 1))
                }(emptyList())
            }
        }

        /**
         * Joins non-empty filterIds into excludeArrId, keys the comment by activityCommentId, and
         * sends page and rows in both variants.
         */
        override fun getFishpondActivityReplyComments(filterIds: List<Int>, commentId: Int,
                                                      page: Int, offset: Int): List<ReplyCommentInfo> {
            return ensure {
                if (filterIds.isNotEmpty()) {
                    api.getFishpondActivityReplyComments(query(PARAMS_EXCLUDE_ARR_ID to filterIds.joinToString(separator = ","),
                            PARAMS_ACTIVITY_COMMENT_ID to commentId, PARAMS_PAGE to page, PARAMS_ROWS to offset))
                } else {
                    api.getFishpondActivityReplyComments(query(PARAMS_ACTIVITY_COMMENT_ID to commentId, PARAMS_PAGE to page, PARAMS_ROWS to offset))
                }(emptyList())
            }
        }

        /**
         * The body sends activityId with the text under commentDetail.
         */
        override fun publishFishpondActivityComment(activityId: Int, content: String): CommentInfo {
            return ensure {
                api.publishFishpondActivityComment(body(PARAMS_ACTIVITY_ID to activityId, PARAMS_COMMENT_DETAIL to content))(CommentInfo.empty())
            }
        }

        /**
         * The body sends activityCommentId with replyContent.
         */
        override fun publishFishpondActivityReplyComment(commentId: Int, content: String): ReplyCommentInfo {
            return ensure {
                api.publishFishpondActivityReplyComment(body(PARAMS_ACTIVITY_COMMENT_ID to commentId, PARAMS_REPLY_CONTENT to content))(ReplyCommentInfo.empty())
            }
        }

        /**
         * Shares the publishFishpondActivityReplyComment api method; toUserId is the only added
         * field.
         */
        override fun publishFishpondActivityReplyToUser(commentId: Int, toUserId: Int, content: String): ReplyCommentInfo {
            return ensure {
                api.publishFishpondActivityReplyComment(body(PARAMS_ACTIVITY_COMMENT_ID to commentId, PARAMS_TO_USER_ID to toUserId, PARAMS_REPLY_CONTENT to content))(ReplyCommentInfo.empty())
            }
        }

        /**
         * Deletes by the comment id under id, with no value passed to invoke.
         */
        override fun deleteFishpondActivityComment(commentId: Int) {
            ensure {
                api.deleteFishpondActivityComment(query(PARAMS_ID to commentId))()
            }
        }

        /**
         * Deletes a reply by id through the fishpond activity reply api method.
         */
        override fun deleteFishpondActivityReplyComment(commentId: Int) {
            ensure {
                api.deleteFishpondActivityReplyComment(query(PARAMS_ID to commentId))()
            }
        }

        /**
         * The count request keys the activity by activityId, and its invoke receives 0.
         */
        override fun getFishpondActivityCommentCount(activityId: Int): Int {
            return ensure {
                api.getFishpondActivityCommentCount(query(PARAMS_ACTIVITY_ID to activityId))(0)
            }
        }

    }
}
