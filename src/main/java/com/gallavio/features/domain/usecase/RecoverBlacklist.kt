/*
 * Takes no parameters (None) and hands straight off to the remote repository's recoverBlacklist
 * call, returning nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class RecoverBlacklist @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, None>() {
    override fun run(params: None) = repository.recoverBlacklist()
}
