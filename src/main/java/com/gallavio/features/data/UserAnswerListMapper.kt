/*
 * Sets isCurrentUser on each answer by comparing its userId with the given user's id; answers are
 * changed in place and the input list is returned.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getUserAnswerList
 *
 * @param it 回答列表
 * @return 转换后数据列表
 */
internal class UserAnswerListMapper(private val user: UserInfo) :
    (List<AnswerInfo>) -> List<AnswerInfo> {

    override fun invoke(answers: List<AnswerInfo>): List<AnswerInfo> {
        answers.forEach { data ->
            data.isCurrentUser = data.userId == user.id
        }
        return answers
    }

}
