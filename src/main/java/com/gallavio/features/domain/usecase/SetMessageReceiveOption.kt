/*
 * Forwards a group id and an integer receive option to RemoteRepository.setMessageReceiveOption,
 * yielding Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class SetMessageReceiveOption @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SetMessageReceiveOption.Params>() {

    override fun run(params: Params) = repository.setMessageReceiveOption(params.groupId, params.option)

    /**
     * option is a raw Int passed without validation, so any value reaches the repository.
     */
    data class Params(val groupId: Int, val option: Int)
}
