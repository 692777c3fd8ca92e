/*
 * Removes a production from a collection through the remote repository, passing the Params id
 * first and the production id second.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class RemoveFromCollection @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, RemoveFromCollection.Params>() {
    override fun run(params: Params) {
        repository.removeFromCollection(params.id, params.productionId)
    }
    data class Params(val id: Int, val productionId: Int)
}
