/*
 * Fetches the modules belonging to one fishpond from the remote repository, selected by the
 * fishpondId given in Params.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondModuleInfo

import javax.inject.Inject

/**
 * 鱼塘模块列表
 */
class GetFishpondModuleList @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<FishpondModuleInfo>, GetFishpondModuleList.Params>() {
    /**
     * fishpondId is passed straight to the repository, and the returned list is not modified.
     */
    override fun run(params: Params): List<FishpondModuleInfo> =
            repository.getFishpondModuleList(params.fishpondId)

    /**
     * fishpondId identifies the pond whose modules are wanted.
     */
    data class Params(val fishpondId: Int)
}
