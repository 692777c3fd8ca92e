/*
 * Requests one page of owners for a medal, chosen by id and medalType. It then passes them to
 * MedalOwnerCurrentUser, which reads the current user from this fetcher's network.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo

internal class MedalOwnerFetcher(
        val network: RemoteRepository.Network,
        private val medalId: Int,
        private val medalType: Int,
        private val page: Int,
        private val offset: Int
) : (UserInfo) -> List<UserProfileInfo> {
    override operator fun invoke(user: UserInfo): List<UserProfileInfo> {
        // page and offset map to the "page" and "rows" keys; the empty list and the mapper go to
        // the imported invoke extension.
        return network.api.getMedalOwnerList(query(
                "id" to medalId,
                "medalType" to medalType,
                "page" to page,
                "rows" to offset
        )).invoke(emptyList<UserProfileInfo>(), MedalOwnerCurrentUser(this))
    }
}
