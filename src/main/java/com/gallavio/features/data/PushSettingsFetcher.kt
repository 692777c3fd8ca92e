/*
 * Returns push settings, fetching them through the api only while the cached network.push reports
 * empty; the value handed to the fetch block is stored, so later calls reuse it without a request.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.PushSettingsInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getPushSettings
 *
 * @return 转换后数据
 */
internal class PushSettingsFetcher(private val network: RemoteRepository.Network) :
    (UserInfo) -> PushSettingsInfo {

    override fun invoke(user: UserInfo): PushSettingsInfo {
        return if (network.push.isEmpty()) {
            network.api.getPushSettings().invoke(PushSettingsInfo.empty()) { push ->
                network.push = push
                push
            }
        } else {
            network.push
        }
    }

}
