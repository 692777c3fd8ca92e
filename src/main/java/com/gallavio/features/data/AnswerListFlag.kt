/*
 * Walks the list and sets isCurrentUser to true or false on each answer by matching its userId to
 * the held user's id, mutating in place and returning the list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.UserInfo

class AnswerListFlag(private val user: UserInfo) : (List<AnswerInfo>) -> List<AnswerInfo> {

    override fun invoke(answers: List<AnswerInfo>): List<AnswerInfo> {
        answers.forEach { item -> item.isCurrentUser = item.userId == user.id }
        return answers
    }


}
