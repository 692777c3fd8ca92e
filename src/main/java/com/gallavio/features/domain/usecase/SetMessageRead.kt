/*
 * Forwards one MessageModule to RemoteRepository.setMessageRead to mark messages read, yielding
 * Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.MessageModule
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class SetMessageRead @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SetMessageRead.Params>() {

    override fun run(params: Params) = repository.setMessageRead(params.module)

    /**
     * Params carries only a MessageModule and no message id, so the module alone decides what is
     * marked.
     */
    data class Params(val module: MessageModule)
}
