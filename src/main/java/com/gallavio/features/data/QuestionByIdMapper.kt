/*
 * Marks a single question as owned by the current user when its userId equals the given user's id,
 * mutating and returning the same object.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getQuestionById
 *
 * @param it 问题详情
 * @return 转换后数据
 */
internal class QuestionByIdMapper(private val user: UserInfo) :
    (ProductionInfo) -> ProductionInfo {

    override fun invoke(question: ProductionInfo): ProductionInfo {
        question.isCurrentUser = question.userId == user.id
        return question
    }

}
