/*
 * Loads the detail of a single fishpond from the remote repository, looked up by the numeric id
 * given in Params.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondDetailInfo

import javax.inject.Inject

/**
 * 鱼塘详情
 */
class GetFishpondDetail @Inject constructor(private val repository: RemoteRepository) :
    UseCase<FishpondDetailInfo, GetFishpondDetail.Params>() {
    /**
     * The repository result is returned unchanged.
     */
    override fun run(params: Params): FishpondDetailInfo =
        repository.getFishpondById(params.id)

    /**
     * id is forwarded as is, and no range check is done here.
     */
    data class Params(val id: Int)
}
