/*
 * Marks each question, held as ProductionInfo, as the current user's when its userId equals the
 * given user's id and clears the flag otherwise. It then returns the same list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

internal class QuestionCurrentUserMarker(private val user: UserInfo) :
    (List<ProductionInfo>) -> List<ProductionInfo> {
    override fun invoke(questions: List<ProductionInfo>): List<ProductionInfo> {
        questions.forEach { it.isCurrentUser = it.userId == user.id }
        return questions
    }
}
