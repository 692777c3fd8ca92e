package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.UserInfo

internal class ProductionByIdCurrentUser(
        private val user: UserInfo
) : (ProductionInfo) -> ProductionInfo {
    override operator fun invoke(it: ProductionInfo): ProductionInfo {
        // Without resources, the cover becomes a single resource, so the list is never empty
        // afterwards.
        if (it.resource.isEmpty()) {
            it.resource = listOf(ResourceInfo(it.cover, true))
        }
        it.isCurrentUser = it.userId == user.id
        return it
    }
}
