/*
 * Returns a count from PublishCraftRepository for the user whose userId is in Params, with no
 * checks or transformation on either side of the call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.PublishCraftRepository

import javax.inject.Inject

class GetCraftsCount @Inject constructor(
    private val repository: PublishCraftRepository
) : UseCase<Int, GetCraftsCount.Params>() {

    override fun run(params: Params): Int {
        return repository.getCount(params.userId)
    }

    data class Params(
        val userId: Int
    )

}
