/*
 * Prepares a single production. When it has no resources, its cover becomes its only resource, and
 * it is then flagged when the given user owns it.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.UserInfo

internal class ProductionByIdCurrentUser(
        private val user: UserInfo
) : (ProductionInfo) -> ProductionInfo {
    override operator fun invoke(production: ProductionInfo): ProductionInfo {
        // Only an empty resource list is replaced; a non-empty one is kept as it is.
        if (production.resource.isEmpty()) {
            production.resource = listOf(ResourceInfo(production.cover, true))
        }
        production.isCurrentUser = production.userId == user.id
        return production
    }
}
