/*
 * Sets isCurrentUser on each production by comparing its userId with the held user's id, mutating
 * the list in place and returning it.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

class AttentionFlag(private val user: UserInfo) :
    (List<ProductionInfo>) -> List<ProductionInfo> {

    override fun invoke(productions: List<ProductionInfo>): List<ProductionInfo> {
        productions.forEach { item -> item.isCurrentUser = item.userId == user.id }
        return productions
    }


}
