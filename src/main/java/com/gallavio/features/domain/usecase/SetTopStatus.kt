/*
 * Sends a top status for one item to RemoteRepository.setTopStatus, inverting the given flag so
 * the call toggles it.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class SetTopStatus @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SetTopStatus.Params>() {

    /**
     * isTopping is negated before sending: true sends false and false sends true, so callers pass
     * the current state.
     */
    override fun run(params: Params) = repository.setTopStatus(params.id, !params.isTopping)

    data class Params(val id: Int, val isTopping: Boolean)
}
