/*
 * Loads one page of video entries for an id by passing id, page and offset from Params unchanged
 * to the remote repository, which returns the list.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo

import javax.inject.Inject

class GetRaiderVideoList @Inject constructor(private val repository: RemoteRepository) : UseCase<List<ProductionInfo>, GetRaiderVideoList.Params>() {

    override fun run(params: Params) = repository.getRaiderVideoList(params.id, params.page, params.offset)

    data class Params(val id: Int, val page: Int, val offset: Int)
}
