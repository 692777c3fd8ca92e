/*
 * Adds a production to a collection by passing both ids to the remote repository; run returns
 * Unit, which satisfies the Any result type.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class JoinToCollection @Inject constructor(private val repository: RemoteRepository) : UseCase<Any, JoinToCollection.Params>() {
    override fun run(params: Params) {
        repository.joinToCollection(params.id, params.productionId)
    }

    data class Params(val id: Int, val productionId: Int)
}
