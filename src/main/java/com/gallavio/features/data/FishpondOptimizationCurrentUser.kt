/*
 * Marks each production as the current user's when its userId equals the given user's id, changing
 * the list's items in place and returning the same list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

internal class FishpondOptimizationCurrentUser(
        private val user: UserInfo
) : (List<ProductionInfo>) -> List<ProductionInfo> {
    override operator fun invoke(productions: List<ProductionInfo>): List<ProductionInfo> {
        productions.forEach { info ->
            info.isCurrentUser = info.userId == user.id
        }
        return productions
    }
}
