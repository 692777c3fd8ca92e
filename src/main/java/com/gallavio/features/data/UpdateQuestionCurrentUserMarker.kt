/*
 * Marks a question as the current user's when its userId matches the given user's id. Questions
 * are carried as ProductionInfo and changed in place.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

class UpdateQuestionCurrentUserMarker(private val user: UserInfo) : (ProductionInfo) -> ProductionInfo {

    override fun invoke(question: ProductionInfo): ProductionInfo {
        question.isCurrentUser = question.userId == user.id
        return question
    }
}
