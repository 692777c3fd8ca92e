/*
 * Fetches one page of group goods from the remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GroupGoodsInfo
import javax.inject.Inject

class GetGroupGoodsList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<GroupGoodsInfo>, GetGroupGoodsList.Params>() {

    /**
     * page and offset are passed straight through in that order with no range check, so any paging
     * rules rest with the repository.
     */
    override fun run(params: Params): List<GroupGoodsInfo> {
        return repository.getGroupGoodsList(params.page, params.offset)
    }

    data class Params(val page: Int, val offset: Int)
}
