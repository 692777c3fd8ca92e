/*
 * Base bean for question messages: isMine defaults to isSelf unless a subclass overrides it, and
 * from wraps question info in a RocQuestionMessageBean.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.features.domain.bean.GroupQuestionInfo

open class QuestionMessageBean : RocMessageBean() {

    open val isMine: Boolean
        get() = isSelf

    companion object {

        fun from(info: GroupQuestionInfo): RocQuestionMessageBean {
            return RocQuestionMessageBean(info)
        }
    }
}
