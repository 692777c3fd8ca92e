/*
 * Stores the fetched activity configs on network.activityConfigs, replacing any earlier list, and
 * returns the same list to the caller unchanged.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ActivityConfigInfo

/**
 * 获取活动配置信息列表结果。
 */
class GetActivityConfigListResultLambda(
    private val network: RemoteRepository.Network
) : (List<ActivityConfigInfo>) -> List<ActivityConfigInfo> {
    /**
     * 执行
     */
    override fun invoke(configs: List<ActivityConfigInfo>): List<ActivityConfigInfo> {
        network.activityConfigs = configs
        return configs
    }
}
