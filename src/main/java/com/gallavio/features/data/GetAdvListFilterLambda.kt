/*
 * Keeps only ads whose isEnable is true, in their original order, caches that list on
 * network.advList and returns the value read back from that property.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AdvInfo

/**
 * 筛选启用的广告并缓存。
 */
class GetAdvListFilterLambda(
    private val network: RemoteRepository.Network
) : (List<AdvInfo>) -> List<AdvInfo> {
    /**
     * 执行
     */
    override fun invoke(advs: List<AdvInfo>): List<AdvInfo> {
        val advList = mutableListOf<AdvInfo>()
        for (advInfo: AdvInfo in advs) {
            if (advInfo.isEnable) {
                advList.add(advInfo)
            }
        }
        network.advList = advList
        return network.advList
    }
}
