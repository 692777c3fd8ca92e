/*
 * Supports an announcement at most once. If the item is not yet supported, it calls the repository
 * and then changes the same item in place before returning it.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondAnnouncementInfo

import javax.inject.Inject

class SupportFishpondAnnouncement @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<FishpondAnnouncementInfo, SupportFishpondAnnouncement.Params>() {

    override fun run(params: Params): FishpondAnnouncementInfo {
        if (!params.item.isSupported) {
            // The call runs before the flag and count change, so a thrown error leaves the item as
            // it was. A second call on an item already supported sends nothing.
            repository.supportFishpondAnnouncement(params.item.id)
            params.item.isSupported = true
            ++params.item.supportCount
        }
        return params.item
    }

    data class Params(
        val item: FishpondAnnouncementInfo
    )

}
