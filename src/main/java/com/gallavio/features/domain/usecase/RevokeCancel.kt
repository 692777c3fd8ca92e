/*
 * Use case that takes no input and returns the remote repository's revokeCancel result as its own.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class RevokeCancel @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, None>() {

    override fun run(params: None) = repository.revokeCancel()
}
