/*
 * Loads one page of items for a list screen, choosing the remote repository call by the item type
 * in Params; only three types are handled, and any other type throws IllegalArgumentException.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.presentation.itemlist.ItemType
import javax.inject.Inject

class GetItemList @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<ItemInfo>, GetItemList.Params>() {
    override fun run(params: Params): List<ItemInfo> {
        return when (params.type) {
            // Only the invite list uses fishpondId; the other two branches ignore it.
            ItemType.InviteUsers -> repository.getInviteList(params.id, params.fishpondId, params.page, params.offset)
            ItemType.FishpondAnnouncement -> repository.getFishpondAnnouncementList(params.id, params.page, params.offset)
            ItemType.FishpondActivity -> repository.getFishpondActivityList(params.id, params.page, params.offset)
            else -> throw IllegalArgumentException("Not support type ${params.type}")
        }
    }

    /**
     * page and offset pass unchanged to all three calls.
     */
    data class Params(val type: ItemType, val id: Int, val fishpondId: Int, val page: Int, val offset: Int)
}
