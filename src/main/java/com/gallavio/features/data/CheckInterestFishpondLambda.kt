/*
 * Decides whether the user is an interested fishpond customer, checking cached prefs flags before
 * calling the server.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.InterestCheckInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * 校验是否是货塘意向客户。
 */
class CheckInterestFishpondLambda(private val network: RemoteRepository.Network)
        : (UserInfo) -> Boolean {
    /**
     * 执行
     */
    override fun invoke(user: UserInfo): Boolean = run {
        if (network.prefs.contains("fishpondInterest")) {
            // A cached positive result is rechecked only for a signed-in user who still has
            // visitor-time interests stored, which the result lambda may then submit.
            if (!user.isVisitor && network.prefs.contains("fishpondVisitorInterest")) {
                invoke(
                    network.api.checkInterestFishpond(),
                    InterestCheckInfo.empty(),
                    CheckInterestFishpondResultLambda(network))
            } else {
                true
            }
        } else if (user.isVisitor) {
            // A visitor with no cached flag counts as not interested, with no network call.
            false
        } else {
            invoke(
                network.api.checkInterestFishpond(),
                InterestCheckInfo.empty(),
                CheckInterestFishpondFallbackLambda(network))
        }
    }
}
