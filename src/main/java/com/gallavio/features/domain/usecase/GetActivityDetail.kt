/*
 * Use case that looks up a FishpondActivityInfo by its integer id through the remote repository
 * and returns it unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondActivityInfo

import javax.inject.Inject

class GetActivityDetail @Inject constructor(private val repository: RemoteRepository) :
    UseCase<FishpondActivityInfo, GetActivityDetail.Params>() {

    override fun run(params: Params): FishpondActivityInfo =
        repository.getFishpondActivityById(params.id)

    /**
     * The id is passed through as is, with no range check here.
     */
    data class Params(val id: Int)
}
