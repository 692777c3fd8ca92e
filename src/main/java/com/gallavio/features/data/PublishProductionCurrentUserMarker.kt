/*
 * Marks a production as the current user's when its userId equals the given user's id, so userId 7
 * with user id 7 gives true. The object is changed in place and returned.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

class PublishProductionCurrentUserMarker(private val user: UserInfo) : (ProductionInfo) -> ProductionInfo {

    override fun invoke(production: ProductionInfo): ProductionInfo {
        production.isCurrentUser = production.userId == user.id
        return production
    }
}
