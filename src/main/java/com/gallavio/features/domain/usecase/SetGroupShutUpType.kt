/*
 * Forwards a group id and an integer shut-up type to RemoteRepository.setGroupShutUpType, yielding
 * Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class SetGroupShutUpType @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SetGroupShutUpType.Params>() {

    override fun run(params: Params) = repository.setGroupShutUpType(params.groupId, params.shutUpType)

    /**
     * shutUpType is a raw Int with no range check here, so any value reaches the repository.
     */
    data class Params(val groupId: Int, val shutUpType: Int)
}
