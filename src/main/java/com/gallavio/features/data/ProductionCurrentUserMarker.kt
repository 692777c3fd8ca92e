/*
 * Sets isCurrentUser in place on every production whose userId equals the given user's id and
 * clears it on all others. The method then returns the same list it was given.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

internal class ProductionCurrentUserMarker(private val user: UserInfo) :
    (List<ProductionInfo>) -> List<ProductionInfo> {
    override fun invoke(productions: List<ProductionInfo>): List<ProductionInfo> {
        productions.forEach { it.isCurrentUser = it.userId == user.id }
        return productions
    }
}
