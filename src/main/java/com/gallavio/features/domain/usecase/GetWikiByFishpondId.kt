/*
 * Looks up the fish wiki tied to a fishpond, passing Params.id to the repository as the fishpond
 * id and returning its result.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishWikiInfo

import javax.inject.Inject

class GetWikiByFishpondId @Inject constructor(
    private val repository: RemoteRepository
) :
    UseCase<FishWikiInfo, GetWikiByFishpondId.Params>() {

    override fun run(params: Params): FishWikiInfo = repository.getFishWikiByFishpondId(params.id)

    data class Params(val id: Int)
}
