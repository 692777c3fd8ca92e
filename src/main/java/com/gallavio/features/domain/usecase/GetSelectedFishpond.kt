/*
 * Reads the chosen fishpond id from the repository's fishpondSelected property; the None params
 * carry nothing and are ignored.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * Query user chosen fishpond id.
 */
class GetSelectedFishpond @Inject constructor(private val repository: RemoteRepository) :
        UseCase<Int, None>() {

    override fun run(params: None): Int = repository.fishpondSelected

}
