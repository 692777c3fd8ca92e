/*
 * Sets an answer's isCurrentUser flag to whether its userId equals the given user's id. It changes
 * that same instance and returns it.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.UserInfo

class PublishAnswerCurrentUserMarker(private val user: UserInfo) : (AnswerInfo) -> AnswerInfo {

    override fun invoke(answer: AnswerInfo): AnswerInfo {
        answer.isCurrentUser = answer.userId == user.id
        return answer
    }
}
