/*
 * Copies the list's fishpond name onto every invited user.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.InviteListInfo
import com.gallavio.features.domain.bean.InviteUserInfo

internal object InviteUsers : (InviteListInfo) -> List<InviteUserInfo> {
    override operator fun invoke(inviteList: InviteListInfo): List<InviteUserInfo> {
        val fishpondName = inviteList.fishpondName
        return inviteList.users.map { info ->
            info.fishpondName = fishpondName
            // Returns the same user objects, now changed in place, in their original order.
            info
        }
    }
}
