/*
 * Holds whether a question message can be answered, a prompt text and an alert type code from the
 * QUESTION_MSG_* constants, defaulting to answerable.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class QuestionMsgStatusInfo(
    /**
    是否可以回复
     */
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasAnswer") val canAnswer: Boolean = true,
    /**
    提示信息
     */
    val alterMsg: String = String.empty(),
    /**
     * 提示类型，取值见 QuestionMsgStatus
     */
    @SerializedName("type") @QuestionMsgStatus val alertType: Int = QUESTION_MSG_CAN_ANSWER
) : PoJoClass {

    /**
     * Marks alertType as a QUESTION_MSG_* code; SOURCE retention drops it at compile time, so it
     * has no runtime effect.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class QuestionMsgStatus

    companion object {
        private val EMPTY = QuestionMsgStatusInfo()
        fun empty() = EMPTY
    }
}
