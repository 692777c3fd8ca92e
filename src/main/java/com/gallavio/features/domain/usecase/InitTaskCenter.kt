/*
 * Triggers repository.initTaskCenter(); the use case takes None as input and produces Unit, so
 * callers get no data back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class InitTaskCenter @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<Unit, None>() {

    override fun run(params: None) = repository.initTaskCenter()
}
