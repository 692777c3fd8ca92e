/*
 * Sets isCurrentUser on each recommended production by comparing its userId with the given user's
 * id; items are changed in place and the input list itself is returned.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getRecommendList
 *
 * @param it 推荐数据列表
 * @return 转换后数据
 */
internal class RecommendListMapper(private val user: UserInfo) :
    (List<ProductionInfo>) -> List<ProductionInfo> {

    override fun invoke(productions: List<ProductionInfo>): List<ProductionInfo> {
        productions.forEach { data ->
            data.isCurrentUser = data.userId == user.id
        }
        return productions
    }

}
