package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.ActivityConfigInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * 获取活动配置信息列表。
 */
class GetActivityConfigListLambda(
    private val network: RemoteRepository.Network
) : (UserInfo) -> List<ActivityConfigInfo> {
    /**
     * 执行
     */
    override fun invoke(user: UserInfo): List<ActivityConfigInfo> = invoke(
        network.api.getActivityConfigList(query("reportType" to 4)),
        emptyList(),
        GetActivityConfigListResultLambda(network))
}
