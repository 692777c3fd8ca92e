/*
 * Calls the repository's cleanDisableLike and returns nothing; run never reads the None parameter.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class CleanDisableLike @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Unit, None>() {
    override fun run(params: None) {
        repository.cleanDisableLike()
    }
}
