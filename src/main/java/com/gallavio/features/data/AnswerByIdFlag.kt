/*
 * Sets isCurrentUser on an answer by comparing its userId with the held user's id, then returns
 * that same mutated answer.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.UserInfo

class AnswerByIdFlag(private val user: UserInfo) : (AnswerInfo) -> AnswerInfo {

    override fun invoke(answer: AnswerInfo): AnswerInfo {
        answer.isCurrentUser = answer.userId == user.id
        return answer
    }


}
