/*
 * Adapts productions fetched by id for display, mutating each item in place and collecting the
 * same items, in input order, into a new list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getProductionByIds
 *
 * @param it 作品信息列表
 * @return 转换后数据列表
 */
internal class ProductionByIdsMapper(private val user: UserInfo) :
    (List<ProductionInfo>) -> List<ProductionInfo> {

    override fun invoke(productions: List<ProductionInfo>): List<ProductionInfo> {
        val resultList = ArrayList<ProductionInfo>(productions.size)
        productions.forEach { data ->
            if (data.resource.isEmpty()) {
                // An item with no resources falls back to one entry built from its cover, so it
                // does not leave this mapper with an empty list.
                data.resource = listOf(
                    ResourceInfo(data.cover, true)
                )
            }
            data.isCurrentUser = data.userId == user.id
            resultList.add(data)
        }
        return resultList
    }

}
