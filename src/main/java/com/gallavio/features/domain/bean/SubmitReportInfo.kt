/*
 * Turns a filled-in report into an okhttp RequestBody. The shape of the body depends on
 * reason.type. toRequestBody() picks a branch per report type. Content-like types share the two
 * private overloads, which differ only in which keys carry title and content. Message, ChatGroup
 * and User build their own key sets. Every branch passes key-value pairs to the body extension and
 * sends the ReportType ordinal under "reportSource", so reordering ReportType constants changes
 * the values sent. Any type not listed fails with IllegalArgumentException.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.body
import com.gallavio.features.data.ReportType

import okhttp3.RequestBody

data class SubmitReportInfo(
    val reason: ReasonInfo,
    val userId: Int,
    val sourceId: Int,
    val msgSeq: String,
    val title: String,
    val content: String,
    val description: String,
    val images: List<ResourceInfo>
) : PoJoClass {

    companion object {
        private const val PARAMS_TYPE = "reportSource"
        private const val PARAMS_TO_USER_ID = "toUserId"
        private const val PARAMS_SOURCE_ID = "reportSourceId"
        private const val PARAMS_MSG_SEQ = "msgSeq"
        private const val PARAMS_GROUP_CHAT_CONTENT = "groupChatContent"
        private const val PARAMS_REASON_ID = "reportReasonId"
        private const val PARAMS_REASON = "reportReasonValue"
        private const val PARAMS_DESCRIPTION = "reportDescribe"
        private const val PARAMS_IMAGES = "recordResList"
        private const val PARAMS_PRODUCTION = "productionDescribe"
        private const val PARAMS_COMMENT = "productionComment"
        private const val PARAMS_QUESTION = "questionContent"
        private const val PARAMS_ANSWER = "answerContent"
        private const val PARAMS_EVALUATION_COMMENT = "testComment"
    }

    /**
     * Only the listed types are accepted. Fields that a branch leaves out, such as msgSeq for User
     * or sourceId for Message, are simply not sent.
     */
    fun toRequestBody(): RequestBody {
        return when (reason.type) {
            ReportType.Content -> toRequestBody(PARAMS_PRODUCTION)
            ReportType.Comment -> toRequestBody(PARAMS_COMMENT)
            ReportType.Question -> toRequestBody(PARAMS_QUESTION)
            // Answer is the only type that sends title, under "questionContent", with content
            // going under "answerContent".
            ReportType.Answer -> toRequestBody(PARAMS_QUESTION, PARAMS_ANSWER)
            ReportType.EvaluationComment -> toRequestBody(PARAMS_EVALUATION_COMMENT)
            // Message reports identify the message by msgSeq and send neither sourceId nor
            // content.
            ReportType.Message -> body(
                PARAMS_TYPE to reason.type.ordinal,
                PARAMS_TO_USER_ID to userId,
                PARAMS_MSG_SEQ to msgSeq,
                PARAMS_REASON_ID to reason.id,
                PARAMS_REASON to reason.title,
                PARAMS_DESCRIPTION to description,
                PARAMS_IMAGES to images
            )
            // ChatGroup is the only branch that sends both msgSeq and sourceId, and it puts
            // content under "groupChatContent".
            ReportType.ChatGroup -> body(
                PARAMS_TYPE to reason.type.ordinal,
                PARAMS_TO_USER_ID to userId,
                PARAMS_MSG_SEQ to msgSeq,
                PARAMS_REASON_ID to reason.id,
                PARAMS_REASON to reason.title,
                PARAMS_SOURCE_ID to sourceId,
                PARAMS_GROUP_CHAT_CONTENT to content,
                PARAMS_DESCRIPTION to description,
                PARAMS_IMAGES to images
            )
            // User reports send neither content nor msgSeq.
            ReportType.User -> body(
                PARAMS_TYPE to reason.type.ordinal,
                PARAMS_TO_USER_ID to userId,
                PARAMS_SOURCE_ID to sourceId,
                PARAMS_REASON_ID to reason.id,
                PARAMS_REASON to reason.title,
                PARAMS_DESCRIPTION to description,
                PARAMS_IMAGES to images
            )
            else -> throw IllegalArgumentException("Not support report type '${reason.type}'")
        }
    }

    /**
     * Shared shape for single-text reports: content goes under the caller's key, for example
     * "productionComment" for Comment, next to the common reason, user, source and image fields.
     */
    private fun toRequestBody(key: String): RequestBody {
        return body(
            key to content,
            PARAMS_TYPE to reason.type.ordinal,
            PARAMS_TO_USER_ID to userId,
            PARAMS_SOURCE_ID to sourceId,
            PARAMS_REASON_ID to reason.id,
            PARAMS_REASON to reason.title,
            PARAMS_DESCRIPTION to description,
            PARAMS_IMAGES to images
        )
    }

    /**
     * Same common fields as the single-key overload, plus title under titleKey and content under
     * contentKey.
     */
    private fun toRequestBody(titleKey: String, contentKey: String): RequestBody {
        return body(
            titleKey to title,
            contentKey to content,
            PARAMS_TYPE to reason.type.ordinal,
            PARAMS_TO_USER_ID to userId,
            PARAMS_SOURCE_ID to sourceId,
            PARAMS_REASON_ID to reason.id,
            PARAMS_REASON to reason.title,
            PARAMS_DESCRIPTION to description,
            PARAMS_IMAGES to images
        )
    }
}
