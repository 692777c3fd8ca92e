/*
 * Returns the server's interest result and caches it under "fishpondInterest" only when true, so a
 * false answer leaves the key absent and the next check asks again.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.InterestCheckInfo

/**
 * 首次校验是否是货塘意向客户的结果回调。
 */
class CheckInterestFishpondFallbackLambda(
    private val network: RemoteRepository.Network
) : (InterestCheckInfo) -> Boolean {
    /**
     * 执行
     */
    override fun invoke(check: InterestCheckInfo): Boolean {
        if (check.result) {
            network.prefs.write("fishpondInterest", check.result)
        }
        return check.result
    }
}
