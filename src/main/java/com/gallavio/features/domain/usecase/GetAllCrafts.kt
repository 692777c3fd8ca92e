/*
 * Loads every published craft belonging to one user from the craft repository, keyed only by the
 * user id in Params.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.PublishCraftRepository
import com.gallavio.features.domain.bean.PublishCraftInfo
import javax.inject.Inject

class GetAllCrafts @Inject constructor(
    private val repository: PublishCraftRepository
) : UseCase<List<PublishCraftInfo>, GetAllCrafts.Params>() {

    /**
     * The repository's list is returned as is, with no filtering or sorting here.
     */
    override fun run(params: Params): List<PublishCraftInfo>  {
        return repository.getAll(params.userId)
    }

    data class Params(val userId: Int)
}
