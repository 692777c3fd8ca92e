/*
 * Marks each location production as the current user's when its userId equals the given user's id,
 * changing the items in place.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

internal class LocationProductionCurrentUser(
        private val user: UserInfo
) : (List<ProductionInfo>) -> List<ProductionInfo> {
    override operator fun invoke(productions: List<ProductionInfo>): List<ProductionInfo> {
        productions.forEach { info ->
            info.isCurrentUser = info.userId == user.id
        }
        return productions
    }
}
