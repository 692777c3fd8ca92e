/*
 * Loads one fish wiki entry from the remote repository, looked up by the numeric id given in
 * Params.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishWikiInfo

import javax.inject.Inject

/**
 * Wiki详情
 */
class GetFishWikiDetail @Inject constructor(private val repository: RemoteRepository) :UseCase<FishWikiInfo, GetFishWikiDetail.Params>(){
    /**
     * The repository result is returned unchanged.
     */
    override fun run(params: Params): FishWikiInfo =
            repository.getFishWikiById(params.id)

    /**
     * id is forwarded as is, and no range check is done here.
     */
    data class Params(val id: Int)
}
