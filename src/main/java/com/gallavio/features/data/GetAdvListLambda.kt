package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.AdvInfo

/**
 * 获取启用的广告列表。
 */
class GetAdvListLambda(
    private val network: RemoteRepository.Network
) : () -> List<AdvInfo> {
    /**
     * 执行
     */
    override fun invoke(): List<AdvInfo> = invoke(
        network.api.getAdvList(query("hasEnable" to 1)),
        emptyList(),
        GetAdvListFilterLambda(network))
}
