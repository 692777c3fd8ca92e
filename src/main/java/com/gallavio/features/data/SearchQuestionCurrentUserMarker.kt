/*
 * Sets isCurrentUser, in place, on each question in a search result whose userId equals the given
 * user's id, then returns the same list. An empty list passes through untouched.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

class SearchQuestionCurrentUserMarker(private val user: UserInfo) : (List<ProductionInfo>) -> List<ProductionInfo> {

    override fun invoke(questions: List<ProductionInfo>): List<ProductionInfo> {
        questions.forEach { info -> info.isCurrentUser = info.userId == user.id }
        return questions
    }
}
