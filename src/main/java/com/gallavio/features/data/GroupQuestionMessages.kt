/*
 * Converts each group question into a chat message bean with QuestionMessageBean.from, keeping
 * order and size; an empty input gives an empty list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.GroupQuestionInfo
import com.gallavio.features.presentation.chat.QuestionMessageBean
import com.gallavio.features.presentation.chat.RocQuestionMessageBean

internal object GroupQuestionMessages : (List<GroupQuestionInfo>) -> List<RocQuestionMessageBean> {
    override operator fun invoke(questions: List<GroupQuestionInfo>): List<RocQuestionMessageBean> = questions.map {
        QuestionMessageBean.from(it)
    }
}
