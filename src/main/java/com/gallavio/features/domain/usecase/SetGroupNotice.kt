/*
 * Forwards a group id and the notice text to RemoteRepository.setGroupNotice as a use case
 * yielding Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class SetGroupNotice @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SetGroupNotice.Params>() {

    override fun run(params: Params) = repository.setGroupNotice(params.groupId, params.notice)

    /**
     * The notice is passed unchanged, with no trimming or length check here.
     */
    data class Params(val groupId: Int, val notice: String)
}
