/*
 * Calls the repository's exitFishpond with the id from Params and returns nothing; any exception
 * it throws is not caught here.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class ExitFishpond @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, ExitFishpond.Params>() {

    override fun run(params: Params) {
        repository.exitFishpond(params.fishpondId)
    }

    data class Params(val fishpondId: Int)
}
