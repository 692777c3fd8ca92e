/*
 * Requests the task counts and passes them through CompleteTaskCountStore, which caches
 * unclaimedTotal on network and returns it as the result.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo

class CompleteTaskCountRequest(
    private val network: RemoteRepository.Network
) : (UserInfo) -> Int {

    override fun invoke(user: UserInfo): Int {
        return network.api.getCompleteTaskCount()(emptyMap(), CompleteTaskCountStore(network))
    }


}
