/*
 * Takes None because no input is needed, and returns the Unit result of RemoteRepository.logout.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class Logout @Inject constructor(
    private val repository: RemoteRepository,
) : UseCase<Unit, None>() {
    override fun run(params: None) = repository.logout()
}
