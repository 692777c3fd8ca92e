/*
 * Requests the user's collect counts and maps the response through CollectCountsMapper, which also
 * writes the total onto this fetcher's network profile. An empty CollectCountResultInfo is passed
 * as the default.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.CollectCountInfo
import com.gallavio.features.domain.bean.CollectCountResultInfo
import com.gallavio.features.domain.bean.UserInfo

internal class UserCollectCountsFetcher(val network: RemoteRepository.Network) :
    (UserInfo) -> List<CollectCountInfo> {
    override fun invoke(user: UserInfo): List<CollectCountInfo> {
        return network.api.getUserCollectCounts()(
            default = CollectCountResultInfo.empty(),
            transform = CollectCountsMapper(this)
        )
    }
}
