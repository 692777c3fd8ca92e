/*
 * Flags each fetched question whose userId matches the given user's id as the current user's,
 * mutating items in place and returning the same list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getQuestionList
 *
 * @param it 问题列表
 * @return 转换后数据列表
 */
internal class QuestionListMapper(private val user: UserInfo) :
    (List<ProductionInfo>) -> List<ProductionInfo> {

    override fun invoke(questions: List<ProductionInfo>): List<ProductionInfo> {
        questions.forEach { data ->
            data.isCurrentUser = data.userId == user.id
        }
        return questions
    }

}
